/*
 * Adds a modifier that may repair the tool used for a melee hit. The chance per level, repair
 * amount and kill bonus are fixed for each instance. The public constants hold those values for
 * the blooded and bloodforged variants, and CombatRepairEvents also reads them for armor.
 * afterMeleeHit only runs because registerHooks adds the melee hit hook.
 */
package io.github.renbero;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.combat.MeleeHitModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

public final class CombatRepairModifier extends Modifier implements MeleeHitModifierHook {
  public static final float BLOODED_CHANCE_PER_LEVEL = 0.08F;
  public static final float BLOODFORGED_CHANCE_PER_LEVEL = 0.20F;
  public static final int REPAIR_PER_PROC = 1;
  public static final int BLOODED_KILL_BONUS = 1;
  public static final int BLOODFORGED_KILL_BONUS = 3;

  private final float chancePerLevel;
  private final int repairPerProc;
  private final int killBonus;

  public CombatRepairModifier(float chancePerLevel, int repairPerProc, int killBonus) {
    this.chancePerLevel = chancePerLevel;
    this.repairPerProc = repairPerProc;
    this.killBonus = killBonus;
  }

  @Override
  protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
    super.registerHooks(hookBuilder);
    hookBuilder.addHook(this, ModifierHooks.MELEE_HIT);
  }

  @Override
  public void afterMeleeHit(IToolStackView baseTool, ModifierEntry modifier, ToolAttackContext context, float damageDealt) {
    // Skips hits that dealt no damage, extra attacks, tool views that are not a mutable ToolStack,
    // and tools that are not damaged.
    if (damageDealt <= 0.0F || context.isExtraAttack() || !(baseTool instanceof ToolStack tool) || tool.getDamage() <= 0) {
      return;
    }

    // The effective level is raised to at least 1. With 0.20 per level, level 2.5 gives 0.50, and
    // the chance is capped at 0.80.
    float chance = Math.min(0.80F, this.chancePerLevel * Math.max(1.0F, modifier.getEffectiveLevel()));
    if (RANDOM.nextFloat() > chance) {
      return;
    }

    int repair = this.repairPerProc;
    // The kill bonus needs a living target that is dead or dying after the hit.
    if (context.getLivingTarget() != null && context.getLivingTarget().isDeadOrDying()) {
      repair += this.killBonus;
    }

    tool.setDamage(Math.max(0, tool.getDamage() - repair));
  }
}
