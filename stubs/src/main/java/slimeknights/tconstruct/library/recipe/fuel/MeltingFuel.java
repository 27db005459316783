// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.recipe.fuel;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.material.Fluid;

public record MeltingFuel(Fluid fluid, int amount, int duration, int temperature) {
  public static final List<MeltingFuel> FUELS = new ArrayList<>();
}
