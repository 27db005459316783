/*
 * Reshapes the heating structure screen on the client when the open menu's tile is a
 * VoidworksBlockEntity. After the background renders, it paints over the bucket column and draws a
 * catalyst slot frame, plus a small placeholder icon while slot 0 is empty. It suppresses element
 * draws in renderLabels, and clicks and tooltips over the bucket area. It also tells the fuel
 * tooltip that a tank exists whenever the voidworks has a structure.
 */
package io.github.renbero.mixin;

import io.github.renbero.VoidworksBlockEntity;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import slimeknights.mantle.client.screen.ElementScreen;
import slimeknights.mantle.client.screen.MultiModuleScreen;
import slimeknights.tconstruct.smeltery.client.screen.HeatingStructureScreen;
import slimeknights.tconstruct.smeltery.menu.HeatingStructureContainerMenu;

@Mixin(HeatingStructureScreen.class)
public abstract class HeatingStructureScreenMixin extends MultiModuleScreen<HeatingStructureContainerMenu> {
    protected HeatingStructureScreenMixin(HeatingStructureContainerMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    private boolean renbero$isVoidworks() {
        return getMenu().getTile() instanceof VoidworksBlockEntity;
    }

    @Inject(method = "renderBg", at = @At("TAIL"))
    private void renbero$drawVoidworksCatalystSlot(GuiGraphics graphics, float partialTick, int mouseX, int mouseY, CallbackInfo ci) {
        if (!renbero$isVoidworks()) {
            return;
        }

        // A 23x82 gray block from 122,43 to 145,125 covers the bucket column; its x range and
        // bottom edge match the click and tooltip guards below.
        int clearX = leftPos + 122;
        int clearY = topPos + 43;
        graphics.fill(clearX, clearY, clearX + 23, clearY + 82, 0xFFC6C6C6);

        // Builds the slot frame as an 18x18 dark square, then white from offset 1 and gray from
        // offset 2. That leaves a one-pixel white line only along the inner top row and left
        // column.
        int x = leftPos + 124;
        int y = topPos + 45;
        graphics.fill(x, y, x + 18, y + 18, 0xFF373737);
        graphics.fill(x + 1, y + 1, x + 17, y + 17, 0xFFFFFFFF);
        graphics.fill(x + 2, y + 2, x + 17, y + 17, 0xFF8B8B8B);

        VoidworksBlockEntity voidworks = (VoidworksBlockEntity) getMenu().getTile();
        // The placeholder is four rectangles in two purple shades, drawn only while container slot
        // 0 holds nothing.
        if (voidworks.getItem(0).isEmpty()) {
            int dark = 0xFF54226F;
            int light = 0xFFB466D0;
            graphics.fill(x + 8, y + 3, x + 10, y + 6, light);
            graphics.fill(x + 5, y + 6, x + 13, y + 12, dark);
            graphics.fill(x + 7, y + 5, x + 11, y + 13, light);
            graphics.fill(x + 8, y + 12, x + 10, y + 15, dark);
        }
    }

    /**
     * Replaces every ElementScreen.draw call inside renderLabels, so none of those elements are
     * drawn for a voidworks; other screens draw as before.
     */
    @Redirect(method = "renderLabels", at = @At(value = "INVOKE", target = "Lslimeknights/mantle/client/screen/ElementScreen;draw(Lnet/minecraft/client/gui/GuiGraphics;II)V"))
    private void renbero$hideBucketTransferIcons(ElementScreen element, GuiGraphics graphics, int x, int y) {
        if (!renbero$isVoidworks()) {
            element.draw(graphics, x, y);
        }
    }

    @Inject(method = "mouseClicked", at = @At("HEAD"), cancellable = true)
    private void renbero$disableBucketControls(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        // Setting the return value marks the click handled and skips the original method. The band
        // starts at y 65, below the catalyst slot's 45 to 63 frame, so clicks on the slot still
        // reach normal handling.
        if (renbero$isVoidworks() &&
                mouseX >= leftPos + 122 && mouseX < leftPos + 145 &&
                mouseY >= topPos + 65 && mouseY < topPos + 125) {
            cir.setReturnValue(true);
        }
    }

    @Inject(method = "renderTooltip", at = @At("HEAD"), cancellable = true)
    private void renbero$hideBucketTooltips(GuiGraphics graphics, int mouseX, int mouseY, CallbackInfo ci) {
        // Cancels the whole tooltip pass while the cursor is in the same band, including any
        // tooltip another element would show there.
        if (renbero$isVoidworks() &&
                mouseX >= leftPos + 122 && mouseX < leftPos + 145 &&
                mouseY >= topPos + 65 && mouseY < topPos + 125) {
            ci.cancel();
        }
    }

    @ModifyArg(method = "renderTooltip", at = @At(value = "INVOKE", target = "Lslimeknights/tconstruct/smeltery/client/screen/module/GuiFuelModule;addTooltip(Lnet/minecraft/client/gui/GuiGraphics;IIZ)V"), index = 3)
    private boolean renbero$fixVoidworksTankTooltip(boolean stockHasTank) {
        // Index 3 is the boolean passed to GuiFuelModule.addTooltip; for a voidworks it becomes
        // true whenever getStructure() is non-null.
        if (!renbero$isVoidworks()) {
            return stockHasTank;
        }
        VoidworksBlockEntity voidworks = (VoidworksBlockEntity) getMenu().getTile();
        return stockHasTank || voidworks.getStructure() != null;
    }
}
