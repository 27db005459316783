// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
  T value();

  final class Reference<T> implements Holder<T> {
    private final ResourceKey<? extends Registry<T>> registry;
    private final T value;

    public Reference(ResourceKey<? extends Registry<T>> registry, T value) {
      this.registry = registry;
      this.value = value;
    }

    @Override
    public T value() {
      return value;
    }

    /**
     * This stub reads the tags bound through Registry.bindTag, while the game's Reference checks
     * its own bound tag set.
     */
    public boolean is(TagKey<T> tag) {
      return Registry.of(registry).is(value, tag);
    }
  }
}
