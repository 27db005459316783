// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.tables.block;

import net.minecraft.world.level.block.Block;

public class TinkerStationBlock extends Block {
  private final int slotCount;

  public TinkerStationBlock(Properties properties, int slotCount) {
    super(properties);
    this.slotCount = slotCount;
  }

  public int getSlotCount() {
    return slotCount;
  }
}
