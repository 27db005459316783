/*
 * Keeps three renbero modifiers within fixed limits on a ToolStack, running after rebuildStats and
 * on each getModifiers read. last_covenant is kept only on worn armor and void_edge only on melee
 * tools, each capped at level 1. latticed is capped at level 1 on any tool. When the result
 * differs from the input, it is written back through setModifiers.
 */
package io.github.renbero.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import slimeknights.tconstruct.common.TinkerTags;
import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.tools.nbt.ModifierNBT;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

@Mixin(ToolStack.class)
public abstract class ToolStackModifierScopeMixin {
    private static final ModifierId renbero$LAST_COVENANT = new ModifierId("renbero", "last_covenant");
    private static final ModifierId renbero$LATTICED = new ModifierId("renbero", "latticed");
    private static final ModifierId renbero$VOID_EDGE = new ModifierId("renbero", "void_edge");

    @Shadow
    protected abstract void setModifiers(ModifierNBT modifiers);

    /**
     * tool.getModifiers() here already passes through the read hook below, so this pass normally
     * finds nothing left to change.
     */
    @Inject(method = "rebuildStats", at = @At("RETURN"))
    private void renbero$scopeFinishedEquipmentTraitsAfterRebuild(CallbackInfo ci) {
        ToolStack tool = (ToolStack) (Object) this;
        renbero$normalizeFinishedEquipmentTraits(tool, tool.getModifiers());
    }

    @Inject(method = "getModifiers", at = @At("RETURN"), cancellable = true)
    private void renbero$scopeFinishedEquipmentTraitsOnRead(CallbackInfoReturnable<ModifierNBT> cir) {
        ToolStack tool = (ToolStack) (Object) this;
        ModifierNBT normalized = renbero$normalizeFinishedEquipmentTraits(tool, cir.getReturnValue());
        // This is a reference comparison: normalize returns its input instance when nothing
        // changed, so the return value is swapped only for a newly built ModifierNBT.
        if (normalized != cir.getReturnValue()) {
            cir.setReturnValue(normalized);
        }
    }

    // Caps these traits at level 1 and strips them from tools of the wrong kind
    private ModifierNBT renbero$normalizeFinishedEquipmentTraits(ToolStack tool, ModifierNBT modifiers) {
        // Until TinkerTags reports that tags are loaded, the hasTag checks are skipped entirely,
        // and a null list passes through unchanged.
        if (!TinkerTags.isTagsLoaded() || modifiers == null) {
            return modifiers;
        }

        ModifierNBT normalized = modifiers;

        int covenantLevel = normalized.getLevel(renbero$LAST_COVENANT);
        if (covenantLevel > 0) {
            // Example: level 3 on worn armor loses 2 levels and keeps 1, while on any other tool
            // all 3 are removed.
            if (!tool.hasTag(TinkerTags.Items.WORN_ARMOR)) {
                normalized = normalized.withoutModifier(renbero$LAST_COVENANT, covenantLevel);
            } else if (covenantLevel > 1) {
                normalized = normalized.withoutModifier(renbero$LAST_COVENANT, covenantLevel - 1);
            }
        }

        int latticedLevel = normalized.getLevel(renbero$LATTICED);
        if (latticedLevel > 1) {
            normalized = normalized.withoutModifier(renbero$LATTICED, latticedLevel - 1);
        }

        int voidEdgeLevel = normalized.getLevel(renbero$VOID_EDGE);
        if (voidEdgeLevel > 0) {
            if (!tool.hasTag(TinkerTags.Items.MELEE)) {
                normalized = normalized.withoutModifier(renbero$VOID_EDGE, voidEdgeLevel);
            } else if (voidEdgeLevel > 1) {
                normalized = normalized.withoutModifier(renbero$VOID_EDGE, voidEdgeLevel - 1);
            }
        }

        // equals, not identity, decides whether to persist; a changed list goes to the shadowed
        // setModifiers before it is returned.
        if (!normalized.equals(modifiers)) {
            this.setModifiers(normalized);
            return normalized;
        }
        return modifiers;
    }
}
