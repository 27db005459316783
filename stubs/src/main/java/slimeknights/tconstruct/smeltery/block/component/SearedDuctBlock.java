// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery.block.component;

import net.minecraft.world.level.block.Block;

public class SearedDuctBlock extends Block {
  public SearedDuctBlock(Properties properties) {
    super(properties);
  }
}
