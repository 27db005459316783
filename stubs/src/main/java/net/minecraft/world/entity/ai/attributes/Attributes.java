// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

/**
 * Defaults are player base values; Minecraft's attribute defaults differ.
 */
public final class Attributes {
  public static final Holder<Attribute> ATTACK_DAMAGE = register(1.0D);
  public static final Holder<Attribute> ATTACK_SPEED = register(4.0D);
  public static final Holder<Attribute> MOVEMENT_SPEED = register(0.1D);

  private Attributes() {}

  private static Holder<Attribute> register(double defaultValue) {
    Attribute attribute = new Attribute(defaultValue);
    return () -> attribute;
  }
}
