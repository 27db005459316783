// Stand-in for Mantle: only what this mod calls.
package slimeknights.mantle.fluid;

import java.util.function.Supplier;

import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.FluidType;

public class UnplaceableFluid extends Fluid {
  public UnplaceableFluid(Supplier<? extends FluidType> type) {
    super(type);
  }
}
