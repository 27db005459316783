// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
  public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) {
    return new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", "root"), location);
  }
}
