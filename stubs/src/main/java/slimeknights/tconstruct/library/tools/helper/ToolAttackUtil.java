// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.tools.helper;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

public final class ToolAttackUtil {
  private ToolAttackUtil() {}

  public static boolean attackEntity(ItemStack stack, LivingEntity attacker, LivingEntity target, float damage, boolean isExtraAttack) {
    ToolStack tool = ToolStack.from(stack);
    float healthBefore = target.getHealth();
    if (!target.hurt(new DamageSource(attacker, attacker), damage)) {
      return false;
    }
    float damageDealt = healthBefore - target.getHealth();
    ToolAttackContext context = new ToolAttackContext(attacker, target, isExtraAttack);
    // Only after-hit hooks run; Tinkers' Construct also runs before-hit hooks, criticals,
    // knockback and tool damage.
    for (ModifierEntry entry : tool.getModifiers().getModifiers()) {
      entry.getHook(ModifierHooks.MELEE_HIT).afterMeleeHit(tool, entry, context, damageDealt);
    }
    return true;
  }
}
