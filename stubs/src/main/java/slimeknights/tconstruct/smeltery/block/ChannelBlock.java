// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery.block;

import net.minecraft.world.level.block.Block;

public class ChannelBlock extends Block {
  public ChannelBlock(Properties properties) {
    super(properties);
  }
}
