/*
 * Extends a planner mod's tool list, reached only through reflection, with this mod's tools that
 * the list lacks. appendVoidworksTools resolves the entry class's getItem accessor and
 * constructor, gathers the items already listed, then builds one entry per missing tool from its
 * part count and a matching station layout. Two static flags persist across calls: one limits the
 * success log to the first call that adds entries, the other makes every later call a pass-through
 * once any failure occurs.
 */
package io.github.renbero.compat;

import io.github.renbero.NeoTinkersExpansion;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import slimeknights.tconstruct.library.tools.definition.module.material.ToolPartsHook;
import slimeknights.tconstruct.library.tools.item.IModifiable;
import slimeknights.tconstruct.library.tools.layout.StationSlotLayout;
import slimeknights.tconstruct.library.tools.layout.StationSlotLayoutLoader;
import slimeknights.tconstruct.library.tools.part.IToolPart;

/// Appends the Arsenal-only tools to Neo Planner's tool catalog.
///
/// This bridge reads the already-loaded catalog and appends entries for the Arsenal-only tools
/// that are not yet present. The reflective access is contained here and disables itself after
/// the first incompatible Planner API is detected.
public final class PlannerCatalogCompat {
  private static final Logger LOGGER = LoggerFactory.getLogger("renbero/planner");
  private static boolean loggedSuccess;
  private static boolean compatibilityDisabled;

  private PlannerCatalogCompat() {}

  /**
   * Returns a new list with the input entries first, in order, followed by the added ones; it
   * returns the input itself when disabled or on any failure, and returns null for null input
   * without touching either flag.
   */
  public static List<?> appendVoidworksTools(List<?> input) {
    if (input == null) return null;
    if (compatibilityDisabled) return input;
    try {
      Class<?> tcToolClass = Class.forName("net.tiffit.tconplanner.api.TCTool");
      Method getItem = tcToolClass.getMethod("getItem");
      Constructor<?> constructor = tcToolClass.getDeclaredConstructor(
          Item.class, IModifiable.class, StationSlotLayout.class, int.class);
      // A failure to open access throws an unchecked exception, which the catch below also turns
      // into a permanent disable.
      constructor.setAccessible(true);

      Set<Item> present = new HashSet<>();
      for (Object entry : input) {
        Object item = getItem.invoke(entry);
        if (item instanceof Item actual) present.add(actual);
      }

      List<Object> tools = new ArrayList<>(input.size() + 7);
      tools.addAll(input);
      int added = 0;
      for (Item item : plannerItems()) {
        // Adding each new item to present below also keeps a tool listed twice in plannerItems
        // from being appended twice.
        if (present.contains(item) || !(item instanceof IModifiable modifiable)) continue;
        List<IToolPart> parts = ToolPartsHook.parts(modifiable.getToolDefinition());
        if (parts.isEmpty()) {
          LOGGER.warn("Neo Planner integration skipped {} because its tool definition has no material parts", item);
          continue;
        }
        // Null when no layout shows this item as its icon; the null is passed to the constructor
        // unchanged.
        StationSlotLayout layout = findLayout(item);
        // The last argument is the material part count, e.g. 3 for a definition with three parts.
        tools.add(constructor.newInstance(item, modifiable, layout, parts.size()));
        present.add(item);
        ++added;
      }
      if (added > 0 && !loggedSuccess) {
        loggedSuccess = true;
        LOGGER.info("Added {} Voidworks equipment entries to Neo Planner's tool catalog", added);
      }
      return tools;
    } catch (ReflectiveOperationException | RuntimeException exception) {
      // Set before logging so every later call returns its input untouched, even after a failure
      // partway through building the list.
      compatibilityDisabled = true;
      LOGGER.error("Disabled Voidworks Neo Planner catalog bridge after an incompatible Planner API was detected", exception);
      return input;
    }
  }

  private static List<Item> plannerItems() {
    return List.of(
        NeoTinkersExpansion.GLAIVE.get(),
        NeoTinkersExpansion.CLAWS.get(),
        NeoTinkersExpansion.HEAVY_SHIELD.get(),
        NeoTinkersExpansion.ARSENAL_HELMET.get(),
        NeoTinkersExpansion.ARSENAL_CHESTPLATE.get(),
        NeoTinkersExpansion.ARSENAL_LEGGINGS.get(),
        NeoTinkersExpansion.ARSENAL_BOOTS.get());
  }

  private static StationSlotLayout findLayout(Item item) {
    // Returns the first layout in the loader's sorted order whose icon is an ItemStack of this
    // item; icons that are not item stacks give null and are skipped.
    for (StationSlotLayout layout : StationSlotLayoutLoader.getInstance().getSortedSlots()) {
      ItemStack icon = layout.getIcon().getValue(ItemStack.class);
      if (icon != null && !icon.isEmpty() && icon.getItem() == item) return layout;
    }
    return null;
  }
}
