/*
 * Lays out each Voidworks recipe for JEI on a Tinkers' Construct alloy texture: a wide input tank
 * or an item slot, a narrow output tank, a fixed molten voidstone fuel gauge, and a catalyst slot
 * when charges are needed. setRecipe places the slots and attaches tooltips that explain the fuel
 * and catalyst costs, while draw adds a text label under them. The static TYPE links this category
 * to the recipes and catalyst the plugin registers.
 */
package io.github.renbero.compat.jei;

import io.github.renbero.NeoTinkersExpansion;
import io.github.renbero.VoidworksOperations;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.neoforge.NeoForgeTypes;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.fluids.FluidStack;

/// Renders Voidworks operations as readable tanks plus fuel and optional catalyst requirements.
public final class VoidworksRecipeCategory implements IRecipeCategory<VoidworksJeiRecipe> {
  /**
   * The plugin registers recipes and the controller catalyst under this same value, so changing it
   * moves all of them together.
   */
  public static final RecipeType<VoidworksJeiRecipe> TYPE = RecipeType.create(
      "renbero", "voidworks_processing", VoidworksJeiRecipe.class);

  private static final ResourceLocation BACKGROUND =
      ResourceLocation.fromNamespaceAndPath("tconstruct", "textures/gui/jei/alloy.png");

  private final IDrawable background;
  private final IDrawable icon;

  public VoidworksRecipeCategory(IGuiHelper guiHelper) {
    // Crops a 172 by 62 pixel region from the texture's top-left corner; the slot coordinates
    // below are relative to this area.
    this.background = guiHelper.createDrawable(BACKGROUND, 0, 0, 172, 62);
    this.icon = guiHelper.createDrawableIngredient(
        VanillaTypes.ITEM_STACK, new ItemStack(NeoTinkersExpansion.VOIDWORKS_CONTROLLER.get()));
  }

  @Override
  public RecipeType<VoidworksJeiRecipe> getRecipeType() {
    return TYPE;
  }

  @Override
  public Component getTitle() {
    return Component.translatable("jei.renbero.voidworks.title");
  }

  @Override
  public IDrawable getBackground() {
    return this.background;
  }

  @Override
  public IDrawable getIcon() {
    return this.icon;
  }

  @Override
  public void setRecipe(
      IRecipeLayoutBuilder builder, VoidworksJeiRecipe recipe, IFocusGroup focuses) {
    // A recipe gets at most one input slot: fluid wins when present, otherwise an item is shown,
    // and a recipe with neither shows no input.
    if (recipe.hasFluidInput()) {
      FluidStack input = recipe.fluidInput();
      // Capacity is at least one ingot's amount, so an input of half an ingot fills half the 48 by
      // 32 tank, while any larger input sets the capacity itself and renders full.
      builder.addSlot(RecipeIngredientRole.INPUT, 19, 11)
          .setFluidRenderer(Math.max(VoidworksOperations.INGOT_AMOUNT, input.getAmount()), false, 48, 32)
          .addIngredient(NeoForgeTypes.FLUID_STACK, input);
    } else if (recipe.hasItemInput()) {
      builder.addSlot(RecipeIngredientRole.INPUT, 35, 19).addItemStack(recipe.itemInput());
    }

    FluidStack output = recipe.output();
    // Same capacity rule as the input tank, drawn in a narrow 16 by 32 tank.
    builder.addSlot(RecipeIngredientRole.OUTPUT, 137, 11)
        .setFluidRenderer(Math.max(VoidworksOperations.INGOT_AMOUNT, output.getAmount()), false, 16, 32)
        .addIngredient(NeoForgeTypes.FLUID_STACK, output);

    // The gauge always shows the fixed reference amount of molten voidstone, not this recipe's
    // cost; the per-recipe fuelBurnCost appears only in the tooltip.
    builder.addSlot(RecipeIngredientRole.INPUT, 94, 43)
        .setFluidRenderer(VoidworksOperations.VOIDSTONE_FUEL_RECIPE_AMOUNT, false, 16, 16)
        .addTooltipCallback((slotView, tooltip) -> {
          // Passes the recipe's fuel cost with the reference fuel amount and duration, so the
          // translation can relate the cost to one reference batch.
          tooltip.add(Component.translatable(
              "jei.renbero.voidworks.fuel", recipe.fuelBurnCost(),
              VoidworksOperations.VOIDSTONE_FUEL_RECIPE_AMOUNT,
              VoidworksOperations.VOIDSTONE_FUEL_RECIPE_DURATION).withStyle(ChatFormatting.GRAY));
          tooltip.add(Component.translatable("jei.renbero.voidworks.fuel_note")
              .withStyle(ChatFormatting.DARK_GRAY));
        })
        .addIngredient(NeoForgeTypes.FLUID_STACK,
            new FluidStack(NeoTinkersExpansion.MOLTEN_VOIDSTONE.get(),
                VoidworksOperations.VOIDSTONE_FUEL_RECIPE_AMOUNT));

    // Only positive charges show this slot, which excludes every remelt because its factory sets
    // zero charges.
    if (recipe.consumesCatalyst()) {
      // The tooltip shows this recipe's charges next to the number of charges one catalyst item
      // provides.
      builder.addSlot(RecipeIngredientRole.INPUT, 72, 11)
          .addTooltipCallback((slotView, tooltip) -> tooltip.add(Component.translatable(
              "jei.renbero.voidworks.catalyst", recipe.catalystCharges(),
              VoidworksOperations.CATALYST_CHARGES_PER_ITEM).withStyle(ChatFormatting.GRAY)))
          .addItemStack(new ItemStack(NeoTinkersExpansion.STABILIZED_VOID_CATALYST.get()));
    }
  }

  @Override
  public void draw(
      VoidworksJeiRecipe recipe,
      IRecipeSlotsView slots,
      GuiGraphics graphics,
      double mouseX,
      double mouseY) {
    // The label follows catalyst use, not input kind, so any recipe with zero charges gets the
    // remelt label whatever its input.
    Component label = Component.translatable(recipe.consumesCatalyst()
        ? "jei.renbero.voidworks.transform"
        : "jei.renbero.voidworks.remelt");
    // Drawn in grey without shadow near the lower-left of the background, level with the fuel
    // gauge.
    graphics.drawString(Minecraft.getInstance().font, label, 4, 51, 0x777777, false);
  }

  @Override
  public ResourceLocation getRegistryName(VoidworksJeiRecipe recipe) {
    // Returning the operation's ID gives JEI the same name the shared operation uses.
    return recipe.id();
  }
}
