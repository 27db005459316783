// Stand-in for Mantle: only what this mod calls.
package slimeknights.mantle.registration.object;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.material.Fluid;

public class FluidObject<F extends Fluid> implements Supplier<F>, ItemLike {
  private final Supplier<? extends F> still;
  private final Supplier<? extends Item> bucket;

  public FluidObject(Supplier<? extends F> still, Supplier<? extends Item> bucket) {
    this.still = still;
    this.bucket = bucket;
  }

  @Override
  public F get() {
    return still.get();
  }

  public Item getBucket() {
    return bucket == null ? null : bucket.get();
  }

  @Override
  public Item asItem() {
    return getBucket();
  }
}
