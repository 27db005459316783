// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery.block;

import net.minecraft.world.level.block.Block;

public class CastingTableBlock extends Block {
  public CastingTableBlock(Properties properties, boolean requireCast) {
    super(properties);
  }
}
