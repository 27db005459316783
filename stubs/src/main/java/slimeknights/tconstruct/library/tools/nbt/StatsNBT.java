// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.tools.nbt;

import net.minecraft.nbt.CompoundTag;

import slimeknights.tconstruct.library.tools.stat.ToolStats;

public record StatsNBT(CompoundTag tag) {
  public float get(ToolStats.Stat stat) {
    return tag.contains(stat.name()) ? tag.getFloat(stat.name()) : stat.defaultValue();
  }

  public int getInt(ToolStats.Stat stat) {
    return (int) get(stat);
  }
}
