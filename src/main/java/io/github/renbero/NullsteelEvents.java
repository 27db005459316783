/*
 * Cancels a living entity's death when its worn armor pieces with the last covenant modifier
 * together have at least 500 durability left, and charges that cost across them. Deaths caused by
 * damage that bypasses invulnerability are not prevented. Qualifying pieces are collected as
 * NullsteelArmor records, distributeDurabilityCost fills in each record's allocatedDamage, and
 * only then is damage written to the tools. The entity is then revived with 1 health and a fixed
 * set of effects.
 */
package io.github.renbero;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.tools.item.IModifiable;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

public final class NullsteelEvents {
  private static final ModifierId LAST_COVENANT = new ModifierId("renbero", "last_covenant");
  public static final int RESURRECTION_DURABILITY_COST = 500;
  private static final EquipmentSlot[] ARMOR_SLOTS = {
      EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET
  };

  private NullsteelEvents() {}

  public static void onLivingDeath(LivingDeathEvent event) {
    LivingEntity entity = event.getEntity();
    if (event.getSource().is(DamageTypeTags.BYPASSES_INVULNERABILITY)) {
      return;
    }

    List<NullsteelArmor> qualifying = new ArrayList<>(4);
    int collectiveDurability = 0;
    for (EquipmentSlot slot : ARMOR_SLOTS) {
      ItemStack stack = entity.getItemBySlot(slot);
      if (stack.isEmpty() || !(stack.getItem() instanceof IModifiable) || !ToolStack.isInitialized(stack)) {
        continue;
      }

      ToolStack tool = ToolStack.from(stack);
      if (tool.getModifiers().getLevel(LAST_COVENANT) <= 0) {
        continue;
      }

      int maxDurability = Math.max(0, tool.getStats().getInt(ToolStats.DURABILITY));
      int currentDurability = Math.max(0, tool.getCurrentDurability());
      // Pieces with no remaining or no maximum durability are left out and never pay any of the
      // cost.
      if (maxDurability > 0 && currentDurability > 0) {
        qualifying.add(new NullsteelArmor(tool, maxDurability, currentDurability));
        collectiveDurability += currentDurability;
      }
    }

    // No partial payment: if the total is short, the death goes ahead and no armor is changed.
    if (collectiveDurability < RESURRECTION_DURABILITY_COST || qualifying.isEmpty()) {
      return;
    }

    // The whole cost is allocated before any tool is touched, so the tools are changed together in
    // the loop that follows.
    distributeDurabilityCost(qualifying, RESURRECTION_DURABILITY_COST);
    for (NullsteelArmor armor : qualifying) {
      if (armor.allocatedDamage > 0) {
        armor.tool.setDamage(armor.tool.getDamage() + armor.allocatedDamage);
      }
    }

    event.setCanceled(true);
    entity.setHealth(1.0F);
    entity.removeAllEffects();
    entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 20 * 45, 1));
    entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 20 * 5, 1));
    entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 20 * 40, 0));
    entity.level().broadcastEntityEvent(entity, (byte) 35);
  }

  // hands out the cost one point at a time to the piece with the lowest damage share relative to its max durability
  private static void distributeDurabilityCost(List<NullsteelArmor> armor, int cost) {
    // With two pieces of max durability 1000 and 500, the next-point share (allocated + 1) / max
    // makes the larger piece take about two points for each one the smaller takes, so a cost of
    // 500 splits roughly 333 and 167. Ties go to the earlier piece in the list, and a piece stops
    // taking points once its allocation reaches its current durability.
    for (int point = 0; point < cost; point++) {
      NullsteelArmor best = null;
      double bestNormalizedNextShare = Double.POSITIVE_INFINITY;
      for (NullsteelArmor candidate : armor) {
        if (candidate.allocatedDamage >= candidate.currentDurability) {
          continue;
        }
        double normalizedNextShare = (candidate.allocatedDamage + 1.0D) / candidate.maxDurability;
        if (normalizedNextShare < bestNormalizedNextShare) {
          bestNormalizedNextShare = normalizedNextShare;
          best = candidate;
        }
      }
      // The total durability was already checked to cover the cost, so while points remain at
      // least one piece still has room.
      if (best == null) {
        throw new IllegalStateException("Last Covenant durability allocation exhausted unexpectedly");
      }
      best.allocatedDamage++;
    }
  }

  /**
   * Holds each qualifying piece's durability at the moment of death. allocatedDamage, starting at
   * zero, is the only field that changes.
   */
  private static final class NullsteelArmor {
    private final ToolStack tool;
    private final int maxDurability;
    private final int currentDurability;
    private int allocatedDamage;

    private NullsteelArmor(ToolStack tool, int maxDurability, int currentDurability) {
      this.tool = tool;
      this.maxDurability = maxDurability;
      this.currentDurability = currentDurability;
    }
  }
}
