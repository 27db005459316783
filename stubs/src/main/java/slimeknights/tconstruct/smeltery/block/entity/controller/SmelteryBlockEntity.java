// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery.block.entity.controller;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import slimeknights.tconstruct.smeltery.TinkerSmeltery;
import slimeknights.tconstruct.smeltery.block.entity.multiblock.HeatingStructureMultiblock;

public class SmelteryBlockEntity extends HeatingStructureBlockEntity {
  public SmelteryBlockEntity(BlockPos pos, BlockState state) {
    super(TinkerSmeltery.smeltery.get(), pos, state);
  }

  @Override
  protected HeatingStructureMultiblock<?> createMultiblock() {
    return new HeatingStructureMultiblock<>(this, true, true, false);
  }

  /**
   * Empty here; the real smeltery burns fuel and melts items.
   */
  @Override
  protected void heat() {}
}
