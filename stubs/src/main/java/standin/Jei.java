// Stand-in for JEI: only what this mod calls.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class Jei implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
  public final List<IRecipeCategory<?>> categories = new ArrayList<>();
  public final Map<RecipeType<?>, List<?>> recipes = new LinkedHashMap<>();
  public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();

  void run(List<IModPlugin> plugins) {
    plugins.forEach(plugin -> plugin.registerCategories(this));
    plugins.forEach(plugin -> plugin.registerRecipes(this));
    plugins.forEach(plugin -> plugin.registerRecipeCatalysts(this));
  }

  @Override
  public void addRecipeCategories(IRecipeCategory<?>... categories) {
    this.categories.addAll(List.of(categories));
  }

  @Override
  public IJeiHelpers getJeiHelpers() {
    return this;
  }

  @Override
  public IGuiHelper getGuiHelper() {
    return this;
  }

  @Override
  public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
    return new IDrawable() {};
  }

  @Override
  public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
    return new IDrawable() {};
  }

  @Override
  public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes) {
    this.recipes.put(recipeType, recipes);
  }

  @Override
  public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... recipeTypes) {
    for (RecipeType<?> type : recipeTypes) {
      catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(catalyst);
    }
  }

  public static final class Layout implements IRecipeLayoutBuilder {
    public final List<Slot> slots = new ArrayList<>();

    @Override
    public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
      Slot slot = new Slot(role, x, y);
      slots.add(slot);
      return slot;
    }
  }

  public static final class Slot implements IRecipeSlotBuilder {
    public final RecipeIngredientRole role;
    public final int x;
    public final int y;
    public long capacity;
    public final List<Object> ingredients = new ArrayList<>();
    private final List<BiConsumer<Object, List<Component>>> tooltips = new ArrayList<>();

    private Slot(RecipeIngredientRole role, int x, int y) {
      this.role = role;
      this.x = x;
      this.y = y;
    }

    @Override
    public IRecipeSlotBuilder setFluidRenderer(long capacity, boolean showCapacity, int width, int height) {
      this.capacity = capacity;
      return this;
    }

    @Override
    public <I> IRecipeSlotBuilder addIngredient(IIngredientType<I> type, I ingredient) {
      ingredients.add(ingredient);
      return this;
    }

    @Override
    public IRecipeSlotBuilder addItemStack(ItemStack stack) {
      ingredients.add(stack);
      return this;
    }

    @Override
    public IRecipeSlotBuilder addTooltipCallback(BiConsumer<Object, List<Component>> callback) {
      tooltips.add(callback);
      return this;
    }

    public List<Component> tooltip() {
      List<Component> lines = new ArrayList<>();
      tooltips.forEach(callback -> callback.accept(this, lines));
      return lines;
    }
  }
}
