// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.tables;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

import slimeknights.tconstruct.tables.block.TinkerStationBlock;

public final class TinkerTables {
  public static final Supplier<TinkerStationBlock> tinkersAnvil = anvil("tinkers_anvil");
  public static final Supplier<TinkerStationBlock> scorchedAnvil = anvil("scorched_anvil");

  private TinkerTables() {}

  private static Supplier<TinkerStationBlock> anvil(String name) {
    // Registers the block when this class loads, not through a deferred register as Tinkers'
    // Construct does.
    TinkerStationBlock anvil = Registry.of(Registries.BLOCK).register(ResourceLocation.fromNamespaceAndPath("tconstruct", name),
        new TinkerStationBlock(BlockBehaviour.Properties.of(), 6));
    return () -> anvil;
  }
}
