// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.tools.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import slimeknights.tconstruct.library.tools.definition.ToolDefinition;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

public class ModifiableItem extends Item implements IModifiable {
  private static final ResourceLocation ATTACK_DAMAGE = ResourceLocation.fromNamespaceAndPath("minecraft", "base_attack_damage");
  private static final ResourceLocation ATTACK_SPEED = ResourceLocation.fromNamespaceAndPath("minecraft", "base_attack_speed");
  private final ToolDefinition definition;

  public ModifiableItem(Properties properties, ToolDefinition definition) {
    super(properties);
    this.definition = definition;
  }

  @Override
  public ToolDefinition getToolDefinition() {
    return definition;
  }

  @Override
  public Multimap<Attribute, AttributeModifier> getAttributeModifiers(ItemStack stack, EquipmentSlot slot) {
    return getAttributeModifiers(ToolStack.from(stack), slot);
  }

  public Multimap<Attribute, AttributeModifier> getAttributeModifiers(IToolStackView tool, EquipmentSlot slot) {
    if (slot != EquipmentSlot.MAINHAND) {
      return ImmutableMultimap.of();
    }
    // Modifiers get no say in attributes here, unlike Tinkers' Construct, where their attribute
    // hooks add to these two base stats.
    return ImmutableMultimap.of(
        Attributes.ATTACK_DAMAGE.value(), new AttributeModifier(ATTACK_DAMAGE, tool.getStats().get(ToolStats.ATTACK_DAMAGE), AttributeModifier.Operation.ADD_VALUE),
        Attributes.ATTACK_SPEED.value(), new AttributeModifier(ATTACK_SPEED, tool.getStats().get(ToolStats.ATTACK_SPEED) - 4.0D, AttributeModifier.Operation.ADD_VALUE));
  }
}
