// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery.block.component;

import net.minecraft.world.level.block.Block;

public class SearedBlock extends Block {
  public SearedBlock(Properties properties, boolean requiredBlockEntity) {
    super(properties);
  }
}
