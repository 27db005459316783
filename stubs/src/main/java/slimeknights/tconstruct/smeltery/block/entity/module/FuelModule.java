// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery.block.entity.module;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

import slimeknights.tconstruct.library.recipe.fuel.MeltingFuel;
import slimeknights.tconstruct.smeltery.block.entity.controller.HeatingStructureBlockEntity;

public class FuelModule {
  private final HeatingStructureBlockEntity parent;
  private final Supplier<List<BlockPos>> tanks;
  private int fuel;
  private int temperature;
  private int rate;

  public FuelModule(HeatingStructureBlockEntity parent, Supplier<List<BlockPos>> tanks) {
    this.parent = parent;
    this.tanks = tanks;
  }

  public boolean hasFuel() {
    return fuel > 0;
  }

  public int getFuel() {
    return fuel;
  }

  public int getTemperature() {
    return temperature;
  }

  public int getRate() {
    return rate;
  }

  public void decreaseFuel(int amount) {
    fuel = Math.max(0, fuel - amount);
  }

  /**
   * Only fluid in each tank's first slot counts, and rate is temperature / 100 (1000 gives 10);
   * Tinkers' Construct also burns solid fuel and reads rate from the recipe.
   */
  public int findFuel(boolean consume) {
    for (BlockPos pos : tanks.get()) {
      IFluidHandler handler = parent.getLevel().getCapability(Capabilities.FluidHandler.BLOCK, pos, null);
      FluidStack fluid = handler == null ? FluidStack.EMPTY : handler.getFluidInTank(0);
      for (MeltingFuel recipe : MeltingFuel.FUELS) {
        if (!fluid.isEmpty() && recipe.fluid() == fluid.getFluid() && fluid.getAmount() >= recipe.amount()) {
          if (consume) {
            handler.drain(new FluidStack(recipe.fluid(), recipe.amount()), IFluidHandler.FluidAction.EXECUTE);
            fuel += recipe.duration();
            temperature = recipe.temperature();
            rate = recipe.temperature() / 100;
          }
          return recipe.temperature();
        }
      }
    }
    return 0;
  }
}
