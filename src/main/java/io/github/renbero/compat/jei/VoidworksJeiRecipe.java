package io.github.renbero.compat.jei;

import io.github.renbero.VoidworksOperations;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.fluids.FluidStack;

/// Read-only JEI representation of one shared Voidworks operation definition.
///
/// The ID is also the JEI registry name. Transformations populate only `fluidInput`;
/// remelting stores the material item in `itemInput` and supplies no catalyst.
public record VoidworksJeiRecipe(
    ResourceLocation id,
    ItemStack itemInput,
    FluidStack fluidInput,
    FluidStack output,
    int fuelBurnCost,
    int catalystCharges) {

  /**
   * Transforms have no item input. Their catalyst charges come from the operation.
   */
  public static VoidworksJeiRecipe transform(VoidworksOperations.Transform operation) {
    return new VoidworksJeiRecipe(
        operation.id(), ItemStack.EMPTY, operation.inputStack(), operation.outputStack(),
        operation.fuelBurnCost(), operation.catalystCharges());
  }

  /**
   * Remelts have no fluid input. A catalyst charge of 0 makes consumesCatalyst false.
   */
  public static VoidworksJeiRecipe remelt(VoidworksOperations.Remelt operation) {
    return new VoidworksJeiRecipe(
        operation.id(), operation.inputStack(), FluidStack.EMPTY, operation.outputStack(),
        operation.fuelBurnCost(), 0);
  }

  public boolean hasItemInput() {
    return !this.itemInput.isEmpty();
  }

  public boolean hasFluidInput() {
    return !this.fluidInput.isEmpty();
  }

  /**
   * The category uses this both to show the catalyst slot and to choose between the transform and
   * remelt labels.
   */
  public boolean consumesCatalyst() {
    return this.catalystCharges > 0;
  }
}
