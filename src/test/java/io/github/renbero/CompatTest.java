/*
 * Tests the mod's links to other mods and to the client. It checks the creative tab's contents and
 * order, translation keys for every renbero item, block and modifier, the JEI category's slots,
 * tooltips and titles for Voidworks recipes, and the planner screen's tool list. JEI results are
 * read from the Jei object that Host.load() returns. layout() and describe() turn one recipe into
 * slot strings and draw records that the assertions compare.
 */
package io.github.renbero;

import static io.github.renbero.NeoTinkersExpansion.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.renbero.compat.PlannerCatalogCompat;
import io.github.renbero.compat.jei.VoidworksJeiRecipe;
import io.github.renbero.compat.jei.VoidworksRecipeCategory;

import java.util.List;

import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.FluidType;
import net.tiffit.tconplanner.api.TCTool;
import net.tiffit.tconplanner.screen.PlannerScreen;

import org.junit.jupiter.api.Test;

import slimeknights.tconstruct.library.modifiers.util.ModifierDeferredRegister;

import standin.Host;
import standin.Jei;

class CompatTest {
  static {
    Host.load();
  }

  static List<Item> items(List<ItemStack> stacks) {
    return stacks.stream().map(ItemStack::getItem).toList();
  }

  @Test
  void creativeTabListsTheModInOrderWithTranslatedNames() {
    CreativeModeTab tab = ARSENAL_TAB.get();
    assertEquals("Tinkers' Arsenal", tab.getDisplayName().getString());
    List<Item> items = items(tab.getDisplayItems());
    // The tab holds 139 items. It starts with the three weapons, the four armor pieces and the
    // helmet plating. The molten voidstone and void catalyst buckets are followed by the voidstone
    // block item. The list ends on the boots core cast, with the nullsteel bucket and helmet
    // plating cast 12 and 11 places from the end.
    assertEquals(139, items.size());
    assertEquals(List.of(GLAIVE.get(), CLAWS.get(), HEAVY_SHIELD.get(), ARSENAL_HELMET.get(), ARSENAL_CHESTPLATE.get(), ARSENAL_LEGGINGS.get(),
        ARSENAL_BOOTS.get(), HELMET_PLATING.get()), items.subList(0, 8));
    int buckets = items.indexOf(MOLTEN_VOIDSTONE.getBucket());
    assertEquals(List.of(MOLTEN_VOIDSTONE.getBucket(), MOLTEN_VOID_CATALYST.getBucket(), VOIDSTONE.asItem()), items.subList(buckets, buckets + 3));
    assertEquals(List.<ItemLike>of(MOLTEN_NULLSTEEL.getBucket(), HELMET_PLATING_CAST.get()).stream().map(ItemLike::asItem).toList(),
        items.subList(items.size() - 12, items.size() - 10));
    assertEquals(BOOTS_CORE_CAST.get(), items.get(items.size() - 1));

    Language language = Language.getInstance();
    Registry<Item> registry = Registry.of(Registries.ITEM);
    for (ResourceLocation id : registry.keySet()) {
      // Block items are looked up under block. keys and other items under item. keys. Ids outside
      // renbero pass each check, because the first half of the condition is already true.
      String key = (registry.get(id) instanceof BlockItem ? "block." : "item.") + id.getNamespace() + "." + id.getPath();
      assertTrue(!id.getNamespace().equals("renbero") || language.entries.containsKey(key), key);
      assertTrue(!id.getNamespace().equals("renbero") || items.contains(registry.get(id)), id.toString());
    }
    for (ResourceLocation id : Registry.of(Registries.BLOCK).keySet()) {
      assertTrue(!id.getNamespace().equals("renbero") || language.entries.containsKey("block.renbero." + id.getPath()), id.toString());
    }
    for (ResourceLocation id : Registry.of(ModifierDeferredRegister.REGISTRY).keySet()) {
      assertTrue(!id.getNamespace().equals("renbero") || language.entries.containsKey("modifier.renbero." + id.getPath()), id.toString());
    }
    assertEquals("Molten Voidsteel", Component.translatable(MOLTEN_VOIDSTEEL.get().getFluidType().getDescriptionId()).getString());
    assertTrue(Registry.of(FluidType.REGISTRY).keySet().size() > 40);
  }

  static Jei.Layout layout(VoidworksJeiRecipe recipe, List<String> drawn) {
    // The first JEI category is cast to VoidworksRecipeCategory. The recipe is laid out with a
    // null focus, then drawn at 0,0. Its draw records are appended to the caller's list, so
    // successive calls build one list in call order.
    VoidworksRecipeCategory category = (VoidworksRecipeCategory) Host.load().jei.categories.get(0);
    Jei.Layout layout = new Jei.Layout();
    category.setRecipe(layout, recipe, null);
    GuiGraphics graphics = new GuiGraphics();
    category.draw(recipe, null, graphics, 0, 0);
    drawn.addAll(graphics.drawn);
    return layout;
  }

  static String describe(Jei.Slot slot) {
    // A slot reads as role, position, capacity and ingredients. Fluids show as amount and id, and
    // anything else is cast to ItemStack and shown by item id.
    return slot.role + " " + slot.x + "," + slot.y + " " + slot.capacity + " " + slot.ingredients.stream()
        .map(value -> value instanceof FluidStack fluid ? fluid.getAmount() + " " + Registry.of(Registries.FLUID).getKey(fluid.getFluid())
            : Registry.of(Registries.ITEM).getKey(((ItemStack) value).getItem()).toString()).toList();
  }

  @Test
  void jeiShowsTransformsThenRemelts() {
    Host host = Host.load();
    List<?> recipes = host.jei.recipes.get(VoidworksRecipeCategory.TYPE);
    assertEquals(34, recipes.size());
    assertEquals("Voidworks", host.jei.categories.get(0).getTitle().getString());
    assertEquals(List.of(VOIDWORKS_CONTROLLER.asItem()), items(host.jei.catalysts.get(VoidworksRecipeCategory.TYPE)));
    // Of the 34 recipes, indexes 0 to 16 use catalyst and 17 to 33 do not. So get(16) is the last
    // transform and get(17) the first remelt.
    assertTrue(recipes.subList(0, 17).stream().allMatch(recipe -> ((VoidworksJeiRecipe) recipe).consumesCatalyst()));
    assertTrue(recipes.subList(17, 34).stream().noneMatch(recipe -> ((VoidworksJeiRecipe) recipe).consumesCatalyst()));

    List<String> drawn = new java.util.ArrayList<>();
    Jei.Layout transform = layout((VoidworksJeiRecipe) recipes.get(16), drawn);
    // The transform shows a fluid input and output, a 50 mB voidstone fuel slot and a catalyst
    // slot of capacity 0. The tooltips of slots 2 and 3 belong to those last two. The 16 charges
    // there come to two catalysts at 8 each.
    assertEquals(List.of("INPUT 19,11 90 [90 renbero:molten_empyrean_steel]", "OUTPUT 137,11 90 [90 renbero:molten_nullsteel]",
        "INPUT 94,43 50 [50 renbero:molten_voidstone]", "INPUT 72,11 0 [renbero:stabilized_void_catalyst]"),
        transform.slots.stream().map(CompatTest::describe).toList());
    assertEquals(List.of("Burns 20 fuel; 50 mB of molten voidstone gives 140 fuel", "Needs fuel at 1600 or hotter"),
        transform.slots.get(2).tooltip().stream().map(Component::getString).toList());
    assertEquals(List.of("Uses 16 catalyst charges; one stabilized void catalyst gives 8"),
        transform.slots.get(3).tooltip().stream().map(Component::getString).toList());

    Jei.Layout remelt = layout((VoidworksJeiRecipe) recipes.get(17), drawn);
    assertEquals(List.of("INPUT 35,19 0 [renbero:voidmetal_ingot]", "OUTPUT 137,11 90 [90 renbero:molten_voidmetal]",
        "INPUT 94,43 50 [50 renbero:molten_voidstone]"), remelt.slots.stream().map(CompatTest::describe).toList());
    // Both layout calls drew into one list, so the transform title comes first.
    assertEquals(List.of("string Void transform 4 51 777777", "string Void remelt 4 51 777777"), drawn);
    assertEquals(RecipeIngredientRole.OUTPUT, remelt.slots.get(1).role);
  }

  @Test
  void plannerGainsTheSevenToolsOnce() {
    List<TCTool> tools = new PlannerScreen().getTools();
    assertEquals(List.of(GLAIVE.get(), CLAWS.get(), HEAVY_SHIELD.get(), ARSENAL_HELMET.get(), ARSENAL_CHESTPLATE.get(), ARSENAL_LEGGINGS.get(),
        ARSENAL_BOOTS.get()), tools.stream().map(TCTool::getItem).toList());
    // Part counts follow the tool order. Appending the Voidworks tools to a list that already
    // holds them still gives seven, so none is added twice.
    assertEquals(List.of(4, 1, 2, 3, 3, 3, 3), tools.stream().map(TCTool::getPartCount).toList());
    assertEquals(7, TCTool.getTools().size());
    assertEquals(7, PlannerCatalogCompat.appendVoidworksTools(tools).size());
  }
}
