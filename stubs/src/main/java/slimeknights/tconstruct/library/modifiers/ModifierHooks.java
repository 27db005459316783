// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.modifiers;

import slimeknights.tconstruct.library.modifiers.hook.build.ToolStatsModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.combat.MeleeHitModifierHook;
import slimeknights.tconstruct.library.module.ModuleHook;

public final class ModifierHooks {
  public static final ModuleHook<MeleeHitModifierHook> MELEE_HIT = new ModuleHook<>(MeleeHitModifierHook.class, (tool, modifier, context, damage) -> {});
  public static final ModuleHook<ToolStatsModifierHook> TOOL_STATS = new ModuleHook<>(ToolStatsModifierHook.class, (context, modifier, builder) -> {});

  private ModifierHooks() {}
}
