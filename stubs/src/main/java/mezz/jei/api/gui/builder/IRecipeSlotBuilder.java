// Stand-in for JEI: only what this mod calls.
package mezz.jei.api.gui.builder;

import java.util.List;
import java.util.function.BiConsumer;

import mezz.jei.api.ingredients.IIngredientType;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public interface IRecipeSlotBuilder {
  IRecipeSlotBuilder setFluidRenderer(long capacity, boolean showCapacity, int width, int height);

  <I> IRecipeSlotBuilder addIngredient(IIngredientType<I> type, I ingredient);

  IRecipeSlotBuilder addItemStack(ItemStack stack);

  IRecipeSlotBuilder addTooltipCallback(BiConsumer<Object, List<Component>> callback);
}
