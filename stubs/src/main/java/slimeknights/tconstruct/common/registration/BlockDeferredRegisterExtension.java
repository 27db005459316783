// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.common.registration;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import slimeknights.mantle.registration.object.ItemObject;

public class BlockDeferredRegisterExtension {
  private final DeferredRegister<Block> blocks;
  private final DeferredRegister.Items items;

  public BlockDeferredRegisterExtension(String modId) {
    blocks = DeferredRegister.create(Registries.BLOCK, modId);
    items = DeferredRegister.createItems(modId);
  }

  public <B extends Block> ItemObject<B> register(String name, Supplier<? extends B> block, Function<? super B, ? extends Item> item) {
    DeferredHolder<Block, B> holder = blocks.register(name, block);
    items.register(name, () -> item.apply(holder.get()));
    return new ItemObject<>(holder);
  }

  public void register(IEventBus bus) {
    blocks.register(bus);
    items.register(bus);
  }
}
