// Stand-in for NeoForge: only what this mod calls.
package net.neoforged.neoforge.fluids.capability;

import net.neoforged.neoforge.fluids.FluidStack;

public interface IFluidHandler {
  int getTanks();

  FluidStack getFluidInTank(int tank);

  int getTankCapacity(int tank);

  boolean isFluidValid(int tank, FluidStack stack);

  int fill(FluidStack resource, FluidAction action);

  FluidStack drain(FluidStack resource, FluidAction action);

  FluidStack drain(int maxDrain, FluidAction action);

  enum FluidAction {
    EXECUTE, SIMULATE;

    public boolean execute() {
      return this == EXECUTE;
    }
  }
}
