// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.tools.definition.module.material;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;

import slimeknights.tconstruct.library.tools.definition.ToolDefinition;
import slimeknights.tconstruct.library.tools.part.IToolPart;

public final class ToolPartsHook {
  private ToolPartsHook() {}

  public static List<IToolPart> parts(ToolDefinition definition) {
    return definition.getParts().stream().map(id -> (IToolPart) Registry.of(Registries.ITEM).get(id)).toList();
  }
}
