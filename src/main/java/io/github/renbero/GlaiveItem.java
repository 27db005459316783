/*
 * Defines a sword-type tool that gets an attack speed boost in the main hand when the mod with id
 * bettercombat is loaded. The parent's attribute modifiers are copied into a new multimap and a
 * 30% total multiplier is added on top of them.
 */
package io.github.renbero;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.neoforged.fml.ModList;

import slimeknights.tconstruct.library.tools.definition.ToolDefinition;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;
import slimeknights.tconstruct.tools.item.ModifiableSwordItem;

public final class GlaiveItem extends ModifiableSwordItem {
  private static final ResourceLocation BETTER_COMBAT_SPEED_ID =
      ResourceLocation.fromNamespaceAndPath("renbero", "better_combat_glaive_speed");

  public GlaiveItem(Item.Properties properties, ToolDefinition toolDefinition) {
    super(properties, toolDefinition);
  }

  @Override
  public Multimap<Attribute, AttributeModifier> getAttributeModifiers(IToolStackView tool, EquipmentSlot slot) {
    Multimap<Attribute, AttributeModifier> base = super.getAttributeModifiers(tool, slot);
    // For any other slot, or when that mod is absent, the parent's multimap is returned unchanged.
    if (slot != EquipmentSlot.MAINHAND || !ModList.get().isLoaded("bettercombat")) {
      return base;
    }

    ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
    builder.putAll(base);
    // ADD_MULTIPLIED_TOTAL multiplies the final value by 1.30, so an attack speed of 1.6 becomes
    // 2.08. The fixed id names this modifier.
    builder.put(
        Attributes.ATTACK_SPEED.value(),
        new AttributeModifier(
            BETTER_COMBAT_SPEED_ID,
            0.30D,
            AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
    return builder.build();
  }
}
