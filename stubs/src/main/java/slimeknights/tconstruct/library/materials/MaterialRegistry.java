// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.materials;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

import slimeknights.tconstruct.library.materials.definition.MaterialId;

public final class MaterialRegistry {
  private static final MaterialRegistry INSTANCE = new MaterialRegistry();
  private final Map<MaterialId, Map<ResourceLocation, Object>> stats = new HashMap<>();

  public static MaterialRegistry getInstance() {
    return INSTANCE;
  }

  public void addMaterialStats(MaterialId material, ResourceLocation statType, Object materialStats) {
    stats.computeIfAbsent(material, id -> new HashMap<>()).put(statType, materialStats);
  }

  @SuppressWarnings("unchecked")
  public <T> Optional<T> getMaterialStats(MaterialId material, ResourceLocation statType) {
    return Optional.ofNullable((T) stats.getOrDefault(material, Map.of()).get(statType));
  }
}
