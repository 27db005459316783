// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery.block.entity.component;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import slimeknights.tconstruct.smeltery.TinkerSmeltery;

/**
 * No fluid or item passthrough here; Tinkers' Construct's versions expose the smeltery's handlers.
 */
public abstract class SmelteryInputOutputBlockEntity extends BlockEntity {
  protected SmelteryInputOutputBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
    super(type, pos, state);
  }

  public static class ChuteBlockEntity extends SmelteryInputOutputBlockEntity {
    public ChuteBlockEntity(BlockPos pos, BlockState state) {
      super(TinkerSmeltery.chute.get(), pos, state);
    }
  }
}
