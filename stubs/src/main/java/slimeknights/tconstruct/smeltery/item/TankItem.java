// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

public class TankItem extends BlockItem {
  public TankItem(Block block, Properties properties, boolean limitStackSize) {
    super(block, properties);
  }
}
