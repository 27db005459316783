// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
  public static final Holder<MobEffect> REGENERATION = register();
  public static final Holder<MobEffect> ABSORPTION = register();
  public static final Holder<MobEffect> FIRE_RESISTANCE = register();

  private MobEffects() {}

  private static Holder<MobEffect> register() {
    MobEffect effect = new MobEffect();
    // Unregistered here; Minecraft's are registry references.
    return () -> effect;
  }
}
