/*
 * Declares one method, renbero$addValidBlock, which takes a Block and returns nothing.
 */
package io.github.renbero.extension;

import net.minecraft.world.level.block.Block;

public interface BlockEntityTypeExtension {
    void renbero$addValidBlock(Block block);
}
