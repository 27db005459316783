// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.modifiers;

import net.minecraft.core.Registry;

import slimeknights.tconstruct.library.modifiers.util.ModifierDeferredRegister;
import slimeknights.tconstruct.library.module.ModuleHook;

public record ModifierEntry(ModifierId getId, int getLevel) {
  public float getEffectiveLevel() {
    return getLevel;
  }

  public Modifier getModifier() {
    return Registry.of(ModifierDeferredRegister.REGISTRY).get(getId);
  }

  public <T> T getHook(ModuleHook<T> hook) {
    Modifier modifier = getModifier();
    return modifier == null ? hook.defaultInstance() : modifier.getHooks().getOrDefault(hook);
  }
}
