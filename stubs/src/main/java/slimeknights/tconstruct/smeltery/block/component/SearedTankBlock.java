// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery.block.component;

import java.util.function.ToIntFunction;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.BlockState;

import slimeknights.tconstruct.smeltery.block.entity.component.TankBlockEntity;

public abstract class SearedTankBlock extends Block implements EntityBlock, TankBlockEntity.ITankBlock {
  /**
   * Always 0; Tinkers' Construct reads the light level from the block state.
   */
  public static final ToIntFunction<BlockState> LIGHT_GETTER = state -> 0;
  private final int capacity;

  public SearedTankBlock(Properties properties, int capacity) {
    super(properties);
    this.capacity = capacity;
  }

  @Override
  public int getCapacity() {
    return capacity;
  }
}
