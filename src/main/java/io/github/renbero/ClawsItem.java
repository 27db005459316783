/*
 * Declares a claws weapon that behaves exactly like its parent modifiable sword, passing its
 * properties and tool definition through unchanged.
 */
package io.github.renbero;

import net.minecraft.world.item.Item;

import slimeknights.tconstruct.library.tools.definition.ToolDefinition;
import slimeknights.tconstruct.tools.item.ModifiableSwordItem;

public final class ClawsItem extends ModifiableSwordItem {
  public ClawsItem(Item.Properties properties, ToolDefinition toolDefinition) {
    super(properties, toolDefinition);
  }
}
