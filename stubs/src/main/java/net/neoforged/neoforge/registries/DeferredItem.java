// Stand-in for NeoForge: only what this mod calls.
package net.neoforged.neoforge.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> implements ItemLike {
  /**
   * The game's constructor is protected and takes a ResourceKey.
   */
  public DeferredItem(ResourceLocation id) {
    super(Registries.ITEM, id);
  }

  @Override
  public Item asItem() {
    return get();
  }
}
