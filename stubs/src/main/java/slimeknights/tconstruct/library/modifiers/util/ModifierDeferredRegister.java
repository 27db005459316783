// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.modifiers.util;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import slimeknights.tconstruct.library.modifiers.Modifier;

public class ModifierDeferredRegister extends DeferredRegister<Modifier> {
  public static final ResourceKey<Registry<Modifier>> REGISTRY = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("tconstruct", "modifiers"));

  private ModifierDeferredRegister(String modId) {
    super(REGISTRY, modId);
  }

  public static ModifierDeferredRegister create(String modId) {
    return new ModifierDeferredRegister(modId);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <I extends Modifier> StaticModifier<I> register(String name, Supplier<? extends I> supplier) {
    return (StaticModifier<I>) super.register(name, supplier);
  }

  @Override
  protected <I extends Modifier> DeferredHolder<Modifier, I> createHolder(ResourceKey<? extends Registry<Modifier>> registryKey, ResourceLocation id) {
    return new StaticModifier<>(id);
  }
}
