// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
  public BlockItem(Block block, Properties properties) {
    super(properties);
    BY_BLOCK.put(block, this);
  }
}
