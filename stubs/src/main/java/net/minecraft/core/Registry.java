// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * In the game, Registry is an interface; this stub is one concrete class holding ids, values and
 * tags for each registry key.
 */
public final class Registry<T> {
  private static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new HashMap<>();
  private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
  private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
  private final Map<ResourceLocation, Set<ResourceLocation>> tags = new HashMap<>();

  @SuppressWarnings("unchecked")
  public static <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
    // Any key gives a registry here, created empty on first use and shared through the static map.
    return (Registry<T>) REGISTRIES.computeIfAbsent(key, k -> new Registry<>());
  }

  public <V extends T> V register(ResourceLocation id, V value) {
    if (byId.putIfAbsent(id, value) != null) {
      throw new IllegalStateException("Duplicate registration " + id);
    }
    ids.put(value, id);
    return value;
  }

  public T get(ResourceLocation id) {
    return byId.get(id);
  }

  public ResourceLocation getKey(T value) {
    return ids.get(value);
  }

  public Set<ResourceLocation> keySet() {
    return byId.keySet();
  }

  public void bindTag(ResourceLocation tag, Collection<ResourceLocation> values) {
    tags.computeIfAbsent(tag, t -> new LinkedHashSet<>()).addAll(values);
  }

  public boolean is(T value, TagKey<T> tag) {
    return tags.getOrDefault(tag.location(), Set.of()).contains(getKey(value));
  }
}
