// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.tools.stat;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;

public final class ModifierStatsBuilder {
  private final Map<ToolStats.Stat, Float> stats = new LinkedHashMap<>();

  public float getStat(ToolStats.Stat stat) {
    return stats.getOrDefault(stat, stat.defaultValue());
  }

  void set(ToolStats.Stat stat, float value) {
    stats.put(stat, value);
  }

  public CompoundTag build() {
    CompoundTag tag = new CompoundTag();
    stats.forEach((stat, value) -> tag.putFloat(stat.name(), value));
    return tag;
  }
}
