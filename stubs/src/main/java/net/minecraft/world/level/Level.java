// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.BlockCapability;

/**
 * In this stub, unset positions give null from getBlockState and count as empty, where Minecraft
 * returns air; tick only advances game time and runs block entity tickers, and
 * broadcastEntityEvent does nothing.
 */
public class Level {
  public final boolean isClientSide;
  private final Map<BlockPos, BlockState> states = new HashMap<>();
  private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
  private long gameTime;

  public Level(boolean isClientSide) {
    this.isClientSide = isClientSide;
  }

  public BlockState getBlockState(BlockPos pos) {
    return states.get(pos);
  }

  public boolean isEmptyBlock(BlockPos pos) {
    return !states.containsKey(pos);
  }

  public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
    BlockState old = states.put(pos, state);
    BlockEntity blockEntity = blockEntities.get(pos);
    if (blockEntity != null && old.getBlock() == state.getBlock()) {
      blockEntity.setBlockState(state);
      return true;
    }
    blockEntities.remove(pos);
    if (state.getBlock() instanceof EntityBlock block) {
      blockEntity = block.newBlockEntity(pos, state);
      if (blockEntity != null) {
        blockEntity.setLevel(this);
        blockEntities.put(pos, blockEntity);
      }
    }
    return true;
  }

  public BlockEntity getBlockEntity(BlockPos pos) {
    return blockEntities.get(pos);
  }

  public long getGameTime() {
    return gameTime;
  }

  public void tick() {
    gameTime++;
    for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
      tick(blockEntity);
    }
  }

  @SuppressWarnings("unchecked")
  private <T extends BlockEntity> void tick(T blockEntity) {
    BlockState state = blockEntity.getBlockState();
    if (state.getBlock() instanceof EntityBlock block) {
      BlockEntityTicker<T> ticker = block.getTicker(this, state, (BlockEntityType<T>) blockEntity.getType());
      if (ticker != null) {
        ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
      }
    }
  }

  public void broadcastEntityEvent(Entity entity, byte event) {}

  public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
    BlockEntity blockEntity = getBlockEntity(pos);
    return blockEntity == null ? null : capability.getCapability(blockEntity, context);
  }
}
