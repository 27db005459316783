// Stand-in for NeoForge: only what this mod calls.
package net.neoforged.neoforge.fluids;

import java.util.function.Supplier;

import net.minecraft.world.level.material.Fluid;

public class BaseFlowingFluid extends Fluid {
  public BaseFlowingFluid(Supplier<? extends FluidType> type) {
    super(type);
  }
}
