// Stand-in for NeoForge: only what this mod calls.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
  private final ResourceKey<? extends Registry<T>> registryKey;
  private final String namespace;
  private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

  protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
    this.registryKey = registryKey;
    this.namespace = namespace;
  }

  public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
    return new DeferredRegister<>(registryKey, namespace);
  }

  public static Items createItems(String namespace) {
    return new Items(namespace);
  }

  public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
    ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
    // New entries are still accepted after the registry event has fired, where NeoForge throws
    // IllegalStateException.
    if (entries.putIfAbsent(id, supplier) != null) {
      throw new IllegalArgumentException("Duplicate registration " + name);
    }
    return createHolder(registryKey, id);
  }

  protected <I extends T> DeferredHolder<T, I> createHolder(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation id) {
    return new DeferredHolder<>(registryKey, id);
  }

  public void register(IEventBus bus) {
    // A second bus just adds another listener in this stub, where NeoForge throws
    // IllegalStateException.
    bus.addListener(RegisterEvent.class, event -> {
      if (event.getRegistryKey().equals(registryKey)) {
        entries.forEach((id, supplier) -> Registry.of(registryKey).register(id, supplier.get()));
      }
    });
  }

  public static class Items extends DeferredRegister<Item> {
    protected Items(String namespace) {
      super(Registries.ITEM, namespace);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) {
      return (DeferredItem<I>) super.register(name, supplier);
    }

    @Override
    protected <I extends Item> DeferredHolder<Item, I> createHolder(ResourceKey<? extends Registry<Item>> registryKey, ResourceLocation id) {
      return new DeferredItem<>(id);
    }
  }
}
