// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.tools.definition;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public final class ToolDefinition {
  private static final Map<ResourceLocation, ToolDefinition> DEFINITIONS = new HashMap<>();
  private final ResourceLocation id;
  /**
   * Parts stay empty until setParts; Tinkers' Construct loads them from tool definition data.
   */
  private List<ResourceLocation> parts = List.of();

  private ToolDefinition(ResourceLocation id) {
    this.id = id;
  }

  public static ToolDefinition create(ResourceLocation id) {
    return DEFINITIONS.computeIfAbsent(id, ToolDefinition::new);
  }

  public ResourceLocation getId() {
    return id;
  }

  public List<ResourceLocation> getParts() {
    return parts;
  }

  public void setParts(List<ResourceLocation> parts) {
    this.parts = parts;
  }
}
