// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery.block.component;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class RetexturedOrientableSmelteryBlock extends Block {
  /**
   * The supplier is ignored; no block entity is made.
   */
  public RetexturedOrientableSmelteryBlock(Properties properties, BlockEntityType.BlockEntitySupplier<? extends BlockEntity> blockEntity) {
    super(properties);
  }
}
