// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * Modifiers apply in Minecraft's three passes, but unlike Minecraft this stub starts from the
 * attribute default and never clamps the result to the attribute's allowed range.
 */
public class AttributeInstance {
  private final Attribute attribute;
  private final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();

  public AttributeInstance(Attribute attribute) {
    this.attribute = attribute;
  }

  public void addTransientModifier(AttributeModifier modifier) {
    if (modifiers.putIfAbsent(modifier.id(), modifier) != null) {
      throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }
  }

  public void addOrUpdateTransientModifier(AttributeModifier modifier) {
    modifiers.put(modifier.id(), modifier);
  }

  public boolean hasModifier(ResourceLocation id) {
    return modifiers.containsKey(id);
  }

  public boolean removeModifier(ResourceLocation id) {
    return modifiers.remove(id) != null;
  }

  public double getValue() {
    double base = attribute.getDefaultValue();
    for (AttributeModifier modifier : modifiers.values()) {
      if (modifier.operation() == AttributeModifier.Operation.ADD_VALUE) {
        base += modifier.amount();
      }
    }
    double value = base;
    for (AttributeModifier modifier : modifiers.values()) {
      if (modifier.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_BASE) {
        value += base * modifier.amount();
      }
    }
    for (AttributeModifier modifier : modifiers.values()) {
      if (modifier.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL) {
        value *= 1.0D + modifier.amount();
      }
    }
    return value;
  }
}
