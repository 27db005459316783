/*
 * Registers with JEI one Voidworks processing category, one recipe per shared operation, and the
 * controller's item as that category's catalyst. Recipes and the catalyst are keyed by the
 * category's TYPE, so they appear only in that category.
 */
package io.github.renbero.compat.jei;

import io.github.renbero.NeoTinkersExpansion;
import io.github.renbero.VoidworksOperations;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@JeiPlugin
public final class VoidworksJeiPlugin implements IModPlugin {
  /**
   * Fixed identifier that JEI uses to tell this plugin apart from others.
   */
  private static final ResourceLocation UID =
      ResourceLocation.fromNamespaceAndPath("renbero", "jei_plugin");

  @Override
  public ResourceLocation getPluginUid() {
    return UID;
  }

  @Override
  public void registerCategories(IRecipeCategoryRegistration registration) {
    registration.addRecipeCategories(new VoidworksRecipeCategory(
        registration.getJeiHelpers().getGuiHelper()));
  }

  @Override
  public void registerRecipes(IRecipeRegistration registration) {
    registration.addRecipes(VoidworksRecipeCategory.TYPE, recipes());
  }

  @Override
  public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
    registration.addRecipeCatalyst(
        new ItemStack(NeoTinkersExpansion.VOIDWORKS_CONTROLLER.get()),
        VoidworksRecipeCategory.TYPE);
  }

  /**
   * Transforms come first, then remelts, each in its collection's iteration order; sizing for both
   * counts avoids regrowth, and copyOf returns an unmodifiable list.
   */
  private static List<VoidworksJeiRecipe> recipes() {
    List<VoidworksJeiRecipe> recipes = new ArrayList<>(
        VoidworksOperations.TRANSFORMS.size() + VoidworksOperations.REMELTS.size());
    VoidworksOperations.TRANSFORMS.forEach(operation -> recipes.add(VoidworksJeiRecipe.transform(operation)));
    VoidworksOperations.REMELTS.forEach(operation -> recipes.add(VoidworksJeiRecipe.remelt(operation)));
    return List.copyOf(recipes);
  }
}
