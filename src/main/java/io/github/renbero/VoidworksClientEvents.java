/*
 * Registers the Tinkers TankBlockEntityRenderer for the voidworks tank block entity type on the
 * client, during the mod bus's renderer registration event.
 */
package io.github.renbero;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

import slimeknights.tconstruct.smeltery.client.render.TankBlockEntityRenderer;

@EventBusSubscriber(modid = "renbero", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public final class VoidworksClientEvents {
    private VoidworksClientEvents() {
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The type comes from a registry supplier, so it must already be registered when this
        // event fires.
        event.registerBlockEntityRenderer(NeoTinkersExpansion.VOIDWORKS_TANK_BLOCK_ENTITY.get(), TankBlockEntityRenderer::new);
    }
}
