// Stand-in for Mantle: only what this mod calls.
package slimeknights.mantle.registration.object;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ItemObject<T extends ItemLike> implements Supplier<T>, ItemLike {
  private final Supplier<? extends T> entry;

  public ItemObject(Supplier<? extends T> entry) {
    this.entry = entry;
  }

  @Override
  public T get() {
    return entry.get();
  }

  @Override
  public Item asItem() {
    return get().asItem();
  }
}
