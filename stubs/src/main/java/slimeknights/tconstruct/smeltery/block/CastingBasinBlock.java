// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery.block;

import net.minecraft.world.level.block.Block;

public class CastingBasinBlock extends Block {
  public CastingBasinBlock(Properties properties, boolean requireCast) {
    super(properties);
  }
}
