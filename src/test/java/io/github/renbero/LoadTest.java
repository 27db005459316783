/*
 * Checks in one pass that loading the mod registers its items, modifiers, fluids, tab and block
 * entities, and widens Tinkers' own content. Both anvils must report 7 slots, each smeltery block
 * entity type must accept its Voidworks block, the Voidworks tank must expose a fluid handler and
 * get the Tinkers tank renderer, and the JEI category must have the expected id.
 */
package io.github.renbero;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.capabilities.Capabilities;

import org.junit.jupiter.api.Test;

import slimeknights.tconstruct.library.modifiers.util.ModifierDeferredRegister;
import slimeknights.tconstruct.smeltery.TinkerSmeltery;
import slimeknights.tconstruct.smeltery.client.render.TankBlockEntityRenderer;
import slimeknights.tconstruct.tables.TinkerTables;
import standin.Host;

class LoadTest {
  @Test
  void loadingRegistersEverythingAndWidensTinkers() {
    Host host = Host.load();
    assertTrue(NeoTinkersExpansion.GLAIVE.get() instanceof GlaiveItem);
    assertNotNull(NeoTinkersExpansion.MOLTEN_NULLSTEEL.getBucket());
    assertNotNull(NeoTinkersExpansion.ARSENAL_TAB.get());
    // Each modifier id must resolve in the modifier registry; its name is the failure message.
    for (String modifier : List.of("blooded", "bloodforged", "void_edge", "plate_guard")) {
      assertNotNull(Registry.of(ModifierDeferredRegister.REGISTRY).get(ResourceLocation.fromNamespaceAndPath("renbero", modifier)), modifier);
    }
    assertEquals(7, TinkerTables.tinkersAnvil.get().getSlotCount());
    assertEquals(7, TinkerTables.scorchedAnvil.get().getSlotCount());

    // types and blocks are paired by index, so an entry added to one list needs its partner at the
    // same place in the other. The loop checks that each type accepts the default state of its
    // block.
    List<Supplier<BlockEntityType<?>>> types = List.of(TinkerSmeltery.smeltery, TinkerSmeltery.smelteryComponent, TinkerSmeltery.drain,
        TinkerSmeltery.duct, TinkerSmeltery.chute, TinkerSmeltery.faucet, TinkerSmeltery.channel, TinkerSmeltery.basin, TinkerSmeltery.table);
    List<Block> blocks = List.of(NeoTinkersExpansion.VOIDWORKS_CONTROLLER.get(), NeoTinkersExpansion.VOIDWORKS_CASING.get(),
        NeoTinkersExpansion.VOIDWORKS_DRAIN.get(), NeoTinkersExpansion.VOIDWORKS_DUCT.get(), NeoTinkersExpansion.VOIDWORKS_CHUTE.get(),
        NeoTinkersExpansion.VOIDWORKS_FAUCET.get(), NeoTinkersExpansion.VOIDWORKS_CHANNEL.get(), NeoTinkersExpansion.VOIDWORKS_BASIN.get(),
        NeoTinkersExpansion.VOIDWORKS_TABLE.get());
    for (int i = 0; i < types.size(); i++) {
      assertTrue(types.get(i).get().isValid(blocks.get(i).defaultBlockState()), blocks.get(i).toString());
    }

    Level level = new Level(false);
    BlockPos pos = new BlockPos(0, 0, 0);
    // The fluid handler is asked for at the placed tank's position, with a null side.
    level.setBlockAndUpdate(pos, NeoTinkersExpansion.VOIDWORKS_TANK.get().defaultBlockState());
    assertNotNull(level.getCapability(Capabilities.FluidHandler.BLOCK, pos, null));
    BlockEntityRendererProvider<?> renderer = host.renderers.blockEntityRenderers.get(NeoTinkersExpansion.VOIDWORKS_TANK_BLOCK_ENTITY.get());
    // The renderer registered for the tank block entity type must build a TankBlockEntityRenderer
    // from an empty context.
    assertInstanceOf(TankBlockEntityRenderer.class, renderer.create(new BlockEntityRendererProvider.Context()));
    assertEquals("renbero:voidworks_processing", host.jei.categories.get(0).getRecipeType().getUid().toString());
  }
}
