// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.world.level.block.entity;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * In this stub, build ignores its data-type argument, and Builder.of throws on a repeated block
 * because Set.of rejects duplicates, which Minecraft's builder accepts.
 */
public class BlockEntityType<T extends BlockEntity> {
  private final BlockEntitySupplier<? extends T> factory;
  private final Set<Block> validBlocks;

  private BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
    this.factory = factory;
    this.validBlocks = validBlocks;
  }

  public T create(BlockPos pos, BlockState state) {
    return factory.create(pos, state);
  }

  public boolean isValid(BlockState state) {
    return validBlocks.contains(state.getBlock());
  }

  public interface BlockEntitySupplier<T extends BlockEntity> {
    T create(BlockPos pos, BlockState state);
  }

  public static final class Builder<T extends BlockEntity> {
    private final BlockEntitySupplier<? extends T> factory;
    private final Set<Block> validBlocks;

    private Builder(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
      this.factory = factory;
      this.validBlocks = validBlocks;
    }

    public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
      return new Builder<>(factory, Set.of(validBlocks));
    }

    public BlockEntityType<T> build(Object dataType) {
      return new BlockEntityType<>(factory, validBlocks);
    }
  }
}
