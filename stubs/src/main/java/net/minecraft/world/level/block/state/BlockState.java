// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * In this stub, an unknown property gives null from getValue and is added by setValue, where
 * Minecraft throws.
 */
public final class BlockState {
  private final Block block;
  private final Map<BooleanProperty, Boolean> values;

  public BlockState(Block block, Map<BooleanProperty, Boolean> values) {
    this.block = block;
    this.values = values;
  }

  public Block getBlock() {
    return block;
  }

  public Boolean getValue(BooleanProperty property) {
    return values.get(property);
  }

  public BlockState setValue(BooleanProperty property, boolean value) {
    Map<BooleanProperty, Boolean> changed = new HashMap<>(values);
    changed.put(property, value);
    return new BlockState(block, changed);
  }
}
