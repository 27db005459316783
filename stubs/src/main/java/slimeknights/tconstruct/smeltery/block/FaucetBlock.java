// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery.block;

import net.minecraft.world.level.block.Block;

public class FaucetBlock extends Block {
  public FaucetBlock(Properties properties) {
    super(properties);
  }
}
