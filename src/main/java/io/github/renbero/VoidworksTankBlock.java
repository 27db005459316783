/*
 * A seared-style tank block whose only change is to create a VoidworksTankBlockEntity, so the
 * voidstone-only fill filter applies; capacity passes straight to the parent.
 */
package io.github.renbero;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import slimeknights.tconstruct.smeltery.block.component.SearedTankBlock;

public class VoidworksTankBlock extends SearedTankBlock {
    public VoidworksTankBlock(BlockBehaviour.Properties properties, int capacity) {
        super(properties, capacity);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos,
                                      BlockState state) {
        return new VoidworksTankBlockEntity(pos, state);
    }
}
