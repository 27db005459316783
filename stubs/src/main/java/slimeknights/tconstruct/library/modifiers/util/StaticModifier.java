// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.modifiers.util;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.DeferredHolder;

import slimeknights.tconstruct.library.modifiers.Modifier;

public class StaticModifier<T extends Modifier> extends DeferredHolder<Modifier, T> {
  public StaticModifier(ResourceLocation id) {
    super(ModifierDeferredRegister.REGISTRY, id);
  }
}
