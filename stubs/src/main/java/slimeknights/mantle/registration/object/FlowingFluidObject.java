// Stand-in for Mantle: only what this mod calls.
package slimeknights.mantle.registration.object;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.material.Fluid;

public class FlowingFluidObject<F extends Fluid> extends FluidObject<F> {
  public FlowingFluidObject(Supplier<? extends F> still, Supplier<? extends Item> bucket) {
    super(still, bucket);
  }
}
