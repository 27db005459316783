/*
 * Acts as the smeltery controller block, except that it creates a VoidworksBlockEntity, which
 * builds the voidworks multiblock and runs the extra remelt and transform steps.
 */
package io.github.renbero;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import slimeknights.tconstruct.smeltery.block.controller.SmelteryControllerBlock;

public class VoidworksControllerBlock extends SmelteryControllerBlock {
    public VoidworksControllerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new VoidworksBlockEntity(pos, state);
    }
}
