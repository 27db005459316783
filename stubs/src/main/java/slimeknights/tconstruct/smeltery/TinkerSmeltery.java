// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class TinkerSmeltery {
  public static final Supplier<BlockEntityType<?>> smeltery = type("smeltery");
  public static final Supplier<BlockEntityType<?>> smelteryComponent = type("smeltery_component");
  public static final Supplier<BlockEntityType<?>> drain = type("drain");
  public static final Supplier<BlockEntityType<?>> duct = type("duct");
  public static final Supplier<BlockEntityType<?>> chute = type("chute");
  public static final Supplier<BlockEntityType<?>> faucet = type("faucet");
  public static final Supplier<BlockEntityType<?>> channel = type("channel");
  public static final Supplier<BlockEntityType<?>> basin = type("basin");
  public static final Supplier<BlockEntityType<?>> table = type("table");

  private TinkerSmeltery() {}

  /**
   * Registered at class load with no block entity factory or valid blocks, unlike Tinkers'
   * Construct's deferred registration.
   */
  private static Supplier<BlockEntityType<?>> type(String name) {
    BlockEntityType<?> type = Registry.of(Registries.BLOCK_ENTITY_TYPE).register(ResourceLocation.fromNamespaceAndPath("tconstruct", name),
        BlockEntityType.Builder.<BlockEntity>of(null).build(null));
    return () -> type;
  }
}
