/*
 * Adds a modifier that grants block amount and block angle stats, calculated one way for the
 * glaive and another for the heavy shield, with nothing added for any other tool. For the glaive,
 * the shield plating stats of materials 1 and 3 are scaled and summed. For the heavy shield, the
 * armor toughness and knockback resistance already in the builder are converted. The effect comes
 * from the tool stats hook added in registerHooks.
 */
package io.github.renbero;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

import slimeknights.tconstruct.library.materials.MaterialRegistry;
import slimeknights.tconstruct.library.materials.definition.MaterialId;
import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.build.ToolStatsModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.nbt.IToolContext;
import slimeknights.tconstruct.library.tools.stat.ModifierStatsBuilder;
import slimeknights.tconstruct.library.tools.stat.ToolStats;
import slimeknights.tconstruct.tools.stats.PlatingMaterialStats;

public final class PlateGuardModifier extends Modifier implements ToolStatsModifierHook {
  private static final ResourceLocation GLAIVE = ResourceLocation.fromNamespaceAndPath("renbero", "glaive");
  private static final ResourceLocation HEAVY_SHIELD = ResourceLocation.fromNamespaceAndPath("renbero", "heavy_shield");

  @Override
  protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
    super.registerHooks(hookBuilder);
    hookBuilder.addHook(this, ModifierHooks.TOOL_STATS);
  }

  @Override
  public void addToolStats(IToolContext context, ModifierEntry modifier, ModifierStatsBuilder builder) {
    ResourceLocation definition = context.getDefinition().getId();
    if (definition.equals(GLAIVE)) {
      float toughness = 0.0F;
      float knockback = 0.0F;
      // Only material indices 1 and 3 are read, and a material without shield plating stats adds
      // nothing.
      for (int materialIndex : new int[] {1, 3}) {
        MaterialId material = context.getMaterial(materialIndex).getVariant().getId();
        Optional<PlatingMaterialStats> stats = MaterialRegistry.getInstance()
            .getMaterialStats(material, PlatingMaterialStats.SHIELD.getId());
        if (stats.isPresent()) {
          toughness += stats.get().toughness() * 0.55F;
          knockback += stats.get().knockbackResistance() * 0.55F;
        }
      }
      // If both materials have toughness 2 and knockback resistance 0.1, the sums are 2.2 and
      // 0.11, giving +4.4 block amount and +8.8 block angle.
      ToolStats.BLOCK_AMOUNT.add(builder, toughness * 2.0F);
      ToolStats.BLOCK_ANGLE.add(builder, knockback * 80.0F);
    } else if (definition.equals(HEAVY_SHIELD)) {
      // Reads what the builder holds at this point, so the result depends on the stats added
      // before this modifier runs; toughness 3 and knockback 0.2 give +1.95 and +8.
      float toughness = builder.getStat(ToolStats.ARMOR_TOUGHNESS);
      float knockback = builder.getStat(ToolStats.KNOCKBACK_RESISTANCE);
      ToolStats.BLOCK_AMOUNT.add(builder, toughness * 0.65F);
      ToolStats.BLOCK_ANGLE.add(builder, knockback * 40.0F);
    }
  }
}
