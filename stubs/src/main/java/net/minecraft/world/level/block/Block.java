// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block with no BlockItem gives null from asItem in this stub; Minecraft gives air.
 */
public class Block extends BlockBehaviour implements ItemLike {
  private final Holder.Reference<Block> holder = new Holder.Reference<>(Registries.BLOCK, this);
  private BlockState defaultState = new BlockState(this, Map.of());

  public Block(Properties properties) {}

  public Holder.Reference<Block> builtInRegistryHolder() {
    return holder;
  }

  public BlockState defaultBlockState() {
    return defaultState;
  }

  protected void registerDefaultState(BlockState state) {
    defaultState = state;
  }

  @Override
  public Item asItem() {
    return Item.BY_BLOCK.get(this);
  }
}
