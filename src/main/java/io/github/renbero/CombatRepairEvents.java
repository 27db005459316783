/*
 * Repairs the attacker's worn armor after damage is dealt. When a living attacker deals positive
 * damage directly on the server, each damaged modifiable armor piece makes one roll for its
 * blooded level and one for its bloodforged level, using the constants in CombatRepairModifier. A
 * weak map stores the last game tick in which each attacker triggered this handler, so further
 * hits in the same tick do nothing.
 */
package io.github.renbero;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.tools.item.IModifiable;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

public final class CombatRepairEvents {
  private static final ModifierId BLOODED = new ModifierId("renbero", "blooded");
  private static final ModifierId BLOODFORGED = new ModifierId("renbero", "bloodforged");
  private static final EquipmentSlot[] ARMOR_SLOTS = {
      EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET
  };
  /**
   * A WeakHashMap is keyed by the entity, so an entry can be dropped once nothing else references
   * that entity.
   */
  private static final Map<LivingEntity, Long> LAST_ARMOR_REPAIR_TICK = new WeakHashMap<>();

  private CombatRepairEvents() {}

  public static void onLivingDamagePost(LivingDamageEvent.Post event) {
    if (event.getNewDamage() <= 0.0F) {
      return;
    }
    if (!(event.getSource().getEntity() instanceof LivingEntity attacker) || attacker.level().isClientSide) {
      return;
    }
    // Requires the attacker itself to be the direct source, so projectile or other indirect damage
    // does not trigger repair.
    if (event.getSource().getDirectEntity() != attacker) {
      return;
    }

    // armor repairs at most once per game tick for each attacker
    long gameTime = attacker.level().getGameTime();
    // put both records the current tick and returns the old one. The tick is recorded even if no
    // piece ends up repaired.
    Long previous = LAST_ARMOR_REPAIR_TICK.put(attacker, gameTime);
    if (previous != null && previous == gameTime) {
      return;
    }

    // Read once before the loop, so every slot sees the same kill state.
    boolean killed = event.getEntity().isDeadOrDying();
    for (EquipmentSlot slot : ARMOR_SLOTS) {
      ItemStack stack = attacker.getItemBySlot(slot);
      if (stack.isEmpty() || !(stack.getItem() instanceof IModifiable) || !ToolStack.isInitialized(stack)) {
        continue;
      }
      ToolStack tool = ToolStack.from(stack);
      if (tool.getDamage() <= 0) {
        continue;
      }

      tryRepairArmor(tool, tool.getModifiers().getLevel(BLOODED), CombatRepairModifier.BLOODED_CHANCE_PER_LEVEL,
          CombatRepairModifier.BLOODED_KILL_BONUS, attacker, killed);
      // The second roll sees any repair made by the first, and tryRepairArmor checks the damage
      // again before rolling.
      tryRepairArmor(tool, tool.getModifiers().getLevel(BLOODFORGED), CombatRepairModifier.BLOODFORGED_CHANCE_PER_LEVEL,
          CombatRepairModifier.BLOODFORGED_KILL_BONUS, attacker, killed);
    }
  }

  private static void tryRepairArmor(ToolStack tool, int level, float chancePerLevel, int killBonus,
      LivingEntity attacker, boolean killed) {
    if (level <= 0 || tool.getDamage() <= 0) {
      return;
    }

    // Chance grows linearly with level and is capped at 0.80. Blooded level 3 gives 0.24, and
    // bloodforged level 5 gives 1.0, which is capped to 0.80. A successful bloodforged roll on a
    // kill repairs 1 + 3 = 4, and damage never drops below zero.
    float chance = Math.min(0.80F, chancePerLevel * level);
    if (attacker.getRandom().nextFloat() > chance) {
      return;
    }

    int repair = CombatRepairModifier.REPAIR_PER_PROC + (killed ? killBonus : 0);
    tool.setDamage(Math.max(0, tool.getDamage() - repair));
  }
}
