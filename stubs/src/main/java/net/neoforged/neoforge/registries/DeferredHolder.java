// Stand-in for NeoForge: only what this mod calls.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
  private final ResourceKey<? extends Registry<R>> registryKey;
  private final ResourceLocation id;

  public DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
    this.registryKey = registryKey;
    this.id = id;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    // This stub looks the value up in the registry on every call, while the game binds the holder
    // once and keeps it.
    T value = (T) Registry.of(registryKey).get(id);
    if (value == null) {
      throw new NullPointerException("Trying to access unbound value: " + id);
    }
    return value;
  }

  public ResourceLocation getId() {
    return id;
  }
}
