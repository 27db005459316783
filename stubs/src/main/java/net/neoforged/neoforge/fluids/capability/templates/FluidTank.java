// Stand-in for NeoForge: only what this mod calls.
package net.neoforged.neoforge.fluids.capability.templates;

import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

public class FluidTank implements IFluidHandler {
  private final int capacity;
  private FluidStack fluid = FluidStack.EMPTY;

  public FluidTank(int capacity) {
    this.capacity = capacity;
  }

  @Override
  public int getTanks() {
    return 1;
  }

  @Override
  public FluidStack getFluidInTank(int tank) {
    return fluid;
  }

  @Override
  public int getTankCapacity(int tank) {
    return capacity;
  }

  @Override
  public boolean isFluidValid(int tank, FluidStack stack) {
    return true;
  }

  @Override
  public int fill(FluidStack resource, FluidAction action) {
    // Compares only the fluid in this stub; NeoForge also checks isFluidValid and data components,
    // and calls onContentsChanged after a change.
    if (resource.isEmpty() || !fluid.isEmpty() && fluid.getFluid() != resource.getFluid()) {
      return 0;
    }
    int filled = Math.min(capacity - fluid.getAmount(), resource.getAmount());
    if (filled > 0 && action.execute()) {
      fluid = new FluidStack(resource.getFluid(), fluid.getAmount() + filled);
    }
    return filled;
  }

  @Override
  public FluidStack drain(FluidStack resource, FluidAction action) {
    return resource.isEmpty() || resource.getFluid() != fluid.getFluid() ? FluidStack.EMPTY : drain(resource.getAmount(), action);
  }

  @Override
  public FluidStack drain(int maxDrain, FluidAction action) {
    int drained = Math.min(maxDrain, fluid.getAmount());
    if (drained <= 0) {
      return FluidStack.EMPTY;
    }
    FluidStack result = new FluidStack(fluid.getFluid(), drained);
    if (action.execute()) {
      fluid = new FluidStack(fluid.getFluid(), fluid.getAmount() - drained);
    }
    return result;
  }
}
