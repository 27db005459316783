// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery.block.component;

import net.minecraft.world.level.block.Block;

public class SearedDrainBlock extends Block {
  public SearedDrainBlock(Properties properties) {
    super(properties);
  }
}
