// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.tools.nbt;

import slimeknights.tconstruct.library.materials.definition.MaterialVariant;
import slimeknights.tconstruct.library.tools.definition.ToolDefinition;

public interface IToolContext {
  ToolDefinition getDefinition();

  MaterialVariant getMaterial(int index);
}
