/*
 * Adjusts the heating structure menu's constructor when its tile is a VoidworksBlockEntity and
 * leaves every other structure unchanged. Four argument hooks set the x and y of the server-side
 * bucket input and result slots, and of the client-side bucket and result slots, to -1000. Those
 * slots stay registered but sit far outside the visible window. A fifth hook adds a
 * VoidCatalystSlot just before the player inventory slots, and the screen mixin frames it at the
 * matching position.
 */
package io.github.renbero.mixin;

import io.github.renbero.VoidCatalystSlot;
import io.github.renbero.VoidworksBlockEntity;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

import slimeknights.tconstruct.shared.inventory.TriggeringMultiModuleContainerMenu;
import slimeknights.tconstruct.smeltery.block.entity.controller.HeatingStructureBlockEntity;
import slimeknights.tconstruct.smeltery.menu.HeatingStructureContainerMenu;

@Mixin(HeatingStructureContainerMenu.class)
public abstract class HeatingStructureContainerMenuMixin extends TriggeringMultiModuleContainerMenu<HeatingStructureBlockEntity> {
    /**
     * Exists only so the class compiles against its superclass, since Mixin does not copy mixin
     * constructors into the target.
     */
    protected HeatingStructureContainerMenuMixin(MenuType<?> type, int id, Inventory inventory, HeatingStructureBlockEntity tile) {
        super(type, id, inventory, tile);
    }

    /**
     * Shared test for all five hooks: true only when the menu's tile is a VoidworksBlockEntity.
     */
    private boolean renbero$isVoidworks() {
        return getTile() instanceof VoidworksBlockEntity;
    }

    // The bucket slots are moved off-screen for the voidworks
    @ModifyArgs(method = "<init>(ILnet/minecraft/world/entity/player/Inventory;Lslimeknights/tconstruct/smeltery/block/entity/controller/HeatingStructureBlockEntity;)V",
            at = @At(value = "INVOKE", target = "Lslimeknights/tconstruct/smeltery/menu/HeatingStructureContainerMenu$BucketInputSlot;<init>(Lnet/minecraft/world/Container;IILnet/neoforged/neoforge/fluids/capability/IFluidHandler;Lslimeknights/tconstruct/smeltery/menu/TransferDirectionSupplier;Lnet/minecraft/world/entity/player/Player;)V"))
    private void renbero$hideServerBucketInput(Args args) {
        // BucketInputSlot's descriptor is (Container, int, int, IFluidHandler, ...), so argument 1
        // is x and argument 2 is y.
        if (renbero$isVoidworks()) {
            args.set(1, -1000);
            args.set(2, -1000);
        }
    }

    @ModifyArgs(method = "<init>(ILnet/minecraft/world/entity/player/Inventory;Lslimeknights/tconstruct/smeltery/block/entity/controller/HeatingStructureBlockEntity;)V",
            at = @At(value = "INVOKE", target = "Lslimeknights/tconstruct/smeltery/menu/HeatingStructureContainerMenu$BucketResultSlot;<init>(Lnet/minecraft/world/Container;IILnet/neoforged/neoforge/fluids/capability/IFluidHandler;Lslimeknights/tconstruct/smeltery/menu/TransferDirectionSupplier;Lnet/minecraft/world/entity/player/Player;)V"))
    private void renbero$hideServerBucketResult(Args args) {
        // Same argument layout as the bucket input slot, so indices 1 and 2 again hold x and y.
        if (renbero$isVoidworks()) {
            args.set(1, -1000);
            args.set(2, -1000);
        }
    }

    @ModifyArgs(method = "<init>(ILnet/minecraft/world/entity/player/Inventory;Lslimeknights/tconstruct/smeltery/block/entity/controller/HeatingStructureBlockEntity;)V",
            at = @At(value = "INVOKE", target = "Lslimeknights/tconstruct/smeltery/menu/HeatingStructureContainerMenu$BucketSlot;<init>(Lnet/minecraft/world/Container;III)V"))
    private void renbero$hideClientBucketInput(Args args) {
        // BucketSlot takes (Container, int, int, int): the slot index comes first, then x and y,
        // so here the coordinates are arguments 2 and 3.
        if (renbero$isVoidworks()) {
            args.set(2, -1000);
            args.set(3, -1000);
        }
    }

    @ModifyArgs(method = "<init>(ILnet/minecraft/world/entity/player/Inventory;Lslimeknights/tconstruct/smeltery/block/entity/controller/HeatingStructureBlockEntity;)V",
            at = @At(value = "INVOKE", target = "Lslimeknights/tconstruct/smeltery/menu/HeatingStructureContainerMenu$ResultSlot;<init>(Lnet/minecraft/world/Container;III)V"))
    private void renbero$hideClientBucketResult(Args args) {
        // ResultSlot shares the (Container, int, int, int) layout, so x and y are again arguments
        // 2 and 3.
        if (renbero$isVoidworks()) {
            args.set(2, -1000);
            args.set(3, -1000);
        }
    }

    @Inject(method = "<init>(ILnet/minecraft/world/entity/player/Inventory;Lslimeknights/tconstruct/smeltery/block/entity/controller/HeatingStructureBlockEntity;)V",
            at = @At(value = "INVOKE", target = "Lslimeknights/tconstruct/smeltery/menu/HeatingStructureContainerMenu;addInventorySlots()V"))
    private void renbero$addVoidCatalystSlot(int id, Inventory inventory, HeatingStructureBlockEntity tile, CallbackInfo ci) {
        // This runs just before addInventorySlots, so addSlot places the catalyst ahead of the
        // player inventory slots. It exposes container slot 0 of the voidworks at 125,46, one
        // pixel inside the 18x18 frame the screen mixin draws at 124,45.
        if (tile instanceof VoidworksBlockEntity voidworks) {
            addSlot(new VoidCatalystSlot(voidworks, 0, 125, 46));
        }
    }
}
