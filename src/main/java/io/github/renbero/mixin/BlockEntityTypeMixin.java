package io.github.renbero.mixin;

import io.github.renbero.extension.BlockEntityTypeExtension;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(BlockEntityType.class)
public abstract class BlockEntityTypeMixin implements BlockEntityTypeExtension {
    @Shadow
    @Final
    @Mutable
    private Set<Block> validBlocks;

    /**
     * The valid block set is immutable, so it is replaced by a copy that holds the new block.
     */
    @Override
    public void renbero$addValidBlock(Block block) {
        Set<Block> blocks = new HashSet<>(this.validBlocks);
        blocks.add(block);
        this.validBlocks = blocks;
    }
}
