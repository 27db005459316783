// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.tools.item;

import slimeknights.tconstruct.library.tools.definition.ToolDefinition;
import slimeknights.tconstruct.library.tools.item.ModifiableItem;

public class ModifiableSwordItem extends ModifiableItem {
  public ModifiableSwordItem(Properties properties, ToolDefinition definition) {
    super(properties, definition);
  }
}
