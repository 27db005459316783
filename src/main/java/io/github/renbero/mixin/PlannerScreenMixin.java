/*
 * Optional hook into a planner screen class that may be absent. After its constructor returns, the
 * screen's tools list is replaced with the one PlannerCatalogCompat builds, unless that helper
 * returns null.
 */
package io.github.renbero.mixin;

import io.github.renbero.compat.PlannerCatalogCompat;

import java.util.List;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "net.tiffit.tconplanner.screen.PlannerScreen", remap = false)
public abstract class PlannerScreenMixin {
    @Shadow
    @Final
    @Mutable
    private List<?> tools;

    /**
     * With require = 0, finding no matching constructor is not an error.
     */
    @Inject(method = "<init>", at = @At("RETURN"), remap = false, require = 0)
    private void renbero$ensureVoidworksCatalog(CallbackInfo ci) {
        List<?> enriched = PlannerCatalogCompat.appendVoidworksTools(tools);
        if (enriched != null) {
            this.tools = enriched;
        }
    }
}
