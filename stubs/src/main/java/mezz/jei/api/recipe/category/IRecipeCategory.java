// Stand-in for JEI: only what this mod calls.
package mezz.jei.api.recipe.category;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public interface IRecipeCategory<T> {
  RecipeType<T> getRecipeType();

  Component getTitle();

  IDrawable getBackground();

  IDrawable getIcon();

  void setRecipe(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses);

  default void draw(T recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {}

  default ResourceLocation getRegistryName(T recipe) {
    return null;
  }
}
