// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.tools.part;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ToolPartItem extends Item implements IToolPart {
  private final ResourceLocation statType;

  public ToolPartItem(Properties properties, ResourceLocation statType) {
    super(properties);
    this.statType = statType;
  }

  @Override
  public ResourceLocation getStatType() {
    return statType;
  }

  /**
   * Gives one plain stack, ignoring the filter; Tinkers' Construct adds one per material.
   */
  public void addVariants(Consumer<ItemStack> output, String showOnlyMaterial) {
    output.accept(new ItemStack(this));
  }
}
