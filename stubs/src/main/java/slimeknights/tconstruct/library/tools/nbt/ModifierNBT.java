// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.tools.nbt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierId;

public final class ModifierNBT {
  public static final ModifierNBT EMPTY = new ModifierNBT(Map.of());
  private final Map<ModifierId, Integer> levels;

  private ModifierNBT(Map<ModifierId, Integer> levels) {
    this.levels = levels;
  }

  public int getLevel(ModifierId id) {
    return levels.getOrDefault(id, 0);
  }

  public List<ModifierEntry> getModifiers() {
    return levels.entrySet().stream().map(entry -> new ModifierEntry(entry.getKey(), entry.getValue())).toList();
  }

  public ModifierNBT withModifier(ModifierId id, int level) {
    Map<ModifierId, Integer> changed = new LinkedHashMap<>(levels);
    changed.merge(id, level, Integer::sum);
    return new ModifierNBT(changed);
  }

  public ModifierNBT withoutModifier(ModifierId id, int level) {
    Map<ModifierId, Integer> changed = new LinkedHashMap<>(levels);
    if (changed.merge(id, -level, Integer::sum) <= 0) {
      changed.remove(id);
    }
    return new ModifierNBT(changed);
  }

  /**
   * Writes one int per id key; Tinkers' Construct writes a list of name and level entries.
   */
  public CompoundTag serialize() {
    CompoundTag tag = new CompoundTag();
    levels.forEach((id, level) -> tag.putInt(id.toString(), level));
    return tag;
  }

  public static ModifierNBT read(CompoundTag tag) {
    Map<ModifierId, Integer> levels = new LinkedHashMap<>();
    for (String key : tag.getAllKeys()) {
      ResourceLocation id = ResourceLocation.parse(key);
      levels.put(new ModifierId(id.getNamespace(), id.getPath()), tag.getInt(key));
    }
    return new ModifierNBT(levels);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ModifierNBT nbt && levels.equals(nbt.levels);
  }

  @Override
  public int hashCode() {
    return levels.hashCode();
  }
}
