/*
 * Defines a shield tool that slows its holder while they block with any heavy shield. On every
 * inventory tick, the holder's movement speed gets a transient multiplier whose size depends on
 * the accelerated and temporal overdrive levels of the item in use. When the holder is not
 * blocking, that multiplier is removed, and onStopUsing also removes it directly. Both paths use
 * one modifier id, so each update replaces the previous value instead of stacking.
 */
package io.github.renbero;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.tools.definition.ToolDefinition;
import slimeknights.tconstruct.library.tools.item.ModifiableItem;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

public final class HeavyShieldItem extends ModifiableItem {
  private static final ResourceLocation BLOCKING_SLOW_ID =
      ResourceLocation.fromNamespaceAndPath("renbero", "heavy_shield_blocking_slowdown");
  private static final ModifierId ACCELERATED = new ModifierId("renbero", "accelerated");
  private static final ModifierId TEMPORAL_OVERDRIVE = new ModifierId("renbero", "temporal_overdrive");

  public HeavyShieldItem(Item.Properties properties, ToolDefinition definition) {
    super(properties, definition);
  }

  @Override
  public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
    super.inventoryTick(stack, level, entity, slot, selected);
    // Only living entities have the movement speed attribute this method changes.
    if (!(entity instanceof LivingEntity living)) {
      return;
    }

    AttributeInstance speed = living.getAttribute(Attributes.MOVEMENT_SPEED);
    if (speed == null) {
      return;
    }

    // Checks the item currently in use, not this stack, so whichever heavy shield is raised sets
    // the penalty, even when this stack ticks from another slot.
    boolean blockingWithHeavyShield = living.isUsingItem() && living.getUseItem().getItem() instanceof HeavyShieldItem;
    if (blockingWithHeavyShield) {
      ToolStack tool = ToolStack.from(living.getUseItem());
      int accelerated = tool.getModifiers().getLevel(ACCELERATED);
      int overdrive = tool.getModifiers().getLevel(TEMPORAL_OVERDRIVE);
      // speed modifiers reduce the blocking slowdown, capped so some slowdown always remains
      double mitigation = Math.min(0.20D, accelerated * 0.03D + overdrive * 0.05D);
      AttributeModifier slowdown = new AttributeModifier(
          BLOCKING_SLOW_ID,
          -0.30D + mitigation,
          AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
      // Using the same id every tick overwrites the previous value, so changes to the modifier
      // levels show up on the next tick.
      speed.addOrUpdateTransientModifier(slowdown);
    } else if (speed.hasModifier(BLOCKING_SLOW_ID)) {
      speed.removeModifier(BLOCKING_SLOW_ID);
    }
  }

  @Override
  public void onStopUsing(ItemStack stack, LivingEntity entity, int count) {
    super.onStopUsing(stack, entity, count);
    AttributeInstance speed = entity.getAttribute(Attributes.MOVEMENT_SPEED);
    if (speed != null) {
      // Removing the modifier here clears the slowdown as soon as blocking stops, rather than on
      // the next inventory tick.
      speed.removeModifier(BLOCKING_SLOW_ID);
    }
  }
}
