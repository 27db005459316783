// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.tools.helper;

import java.util.function.Consumer;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class ToolBuildHandler {
  private ToolBuildHandler() {}

  public static void addVariants(Consumer<ItemStack> output, Item item, String showOnlyMaterial) {
    output.accept(new ItemStack(item));
  }
}
