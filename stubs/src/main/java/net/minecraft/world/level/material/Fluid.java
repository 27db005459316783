// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.world.level.material;

import java.util.function.Supplier;

import net.neoforged.neoforge.fluids.FluidType;

public class Fluid {
  private final Supplier<? extends FluidType> type;

  public Fluid(Supplier<? extends FluidType> type) {
    this.type = type;
  }

  public FluidType getFluidType() {
    return type.get();
  }
}
