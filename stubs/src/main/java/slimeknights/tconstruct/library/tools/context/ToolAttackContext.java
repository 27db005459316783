// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.tools.context;

import net.minecraft.world.entity.LivingEntity;

public record ToolAttackContext(LivingEntity getAttacker, LivingEntity getLivingTarget, boolean isExtraAttack) {}
