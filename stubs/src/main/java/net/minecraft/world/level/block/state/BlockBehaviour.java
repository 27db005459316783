// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

/**
 * Every Properties setter ignores its argument in this stub, so none of them changes block
 * behaviour as it would in Minecraft.
 */
public abstract class BlockBehaviour {
  public static class Properties {
    public static Properties of() {
      return new Properties();
    }

    public Properties mapColor(MapColor mapColor) {
      return this;
    }

    public Properties strength(float destroyTime, float explosionResistance) {
      return this;
    }

    public Properties requiresCorrectToolForDrops() {
      return this;
    }

    public Properties sound(SoundType soundType) {
      return this;
    }

    public Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
      return this;
    }

    public Properties noOcclusion() {
      return this;
    }
  }
}
