// Stand-in for JEI: only what this mod calls.
package mezz.jei.api.neoforge;

import mezz.jei.api.ingredients.IIngredientType;

import net.neoforged.neoforge.fluids.FluidStack;

public final class NeoForgeTypes {
  public static final IIngredientType<FluidStack> FLUID_STACK = () -> FluidStack.class;

  private NeoForgeTypes() {}
}
