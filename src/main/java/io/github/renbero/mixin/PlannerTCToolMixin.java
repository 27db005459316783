/*
 * Optional hook on a planner class's static getTools. The returned list passes through
 * PlannerCatalogCompat.appendVoidworksTools, the same helper the planner screen mixin uses, and is
 * replaced unless the helper returns null.
 */
package io.github.renbero.mixin;

import io.github.renbero.compat.PlannerCatalogCompat;

import java.util.List;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "net.tiffit.tconplanner.api.TCTool", remap = false)
public abstract class PlannerTCToolMixin {
    /**
     * cancellable = true is needed for setReturnValue to take effect.
     */
    @Inject(method = "getTools", at = @At("RETURN"), remap = false, require = 0, cancellable = true)
    private static void renbero$appendVoidworksTools(CallbackInfoReturnable<List<?>> cir) {
        List<?> enriched = PlannerCatalogCompat.appendVoidworksTools(cir.getReturnValue());
        if (enriched != null) {
            cir.setReturnValue(enriched);
        }
    }
}
