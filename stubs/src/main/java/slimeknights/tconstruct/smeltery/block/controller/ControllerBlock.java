// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery.block.controller;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

import slimeknights.tconstruct.smeltery.block.entity.controller.HeatingStructureBlockEntity;

public abstract class ControllerBlock extends Block implements EntityBlock {
  public static final BooleanProperty ACTIVE = BooleanProperty.create("active");

  protected ControllerBlock(Properties properties) {
    super(properties);
    registerDefaultState(defaultBlockState().setValue(ACTIVE, false));
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
    // Gives the server ticker for any type; Tinkers' Construct only does so when the type matches.
    return level.isClientSide ? null : (BlockEntityTicker<T>) (BlockEntityTicker<?>) HeatingStructureBlockEntity.SERVER_TICKER;
  }
}
