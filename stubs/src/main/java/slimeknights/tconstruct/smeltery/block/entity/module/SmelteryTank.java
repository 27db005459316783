// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery.block.entity.module;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

public class SmelteryTank implements IFluidHandler {
  private final List<FluidStack> fluids = new ArrayList<>();
  private int capacity;

  public void setCapacity(int capacity) {
    this.capacity = capacity;
  }

  public int getRemainingSpace() {
    return capacity - fluids.stream().mapToInt(FluidStack::getAmount).sum();
  }

  public List<FluidStack> getFluids() {
    return fluids;
  }

  /**
   * Does nothing here; Tinkers' Construct's tank sends its fluids to clients.
   */
  public void syncFluids() {}

  @Override
  public int getTanks() {
    return fluids.size();
  }

  @Override
  public FluidStack getFluidInTank(int tank) {
    return tank < fluids.size() ? fluids.get(tank) : FluidStack.EMPTY;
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
    int filled = Math.min(resource.getAmount(), getRemainingSpace());
    if (filled <= 0 || !action.execute()) {
      return Math.max(0, filled);
    }
    for (int i = 0; i < fluids.size(); i++) {
      if (fluids.get(i).getFluid() == resource.getFluid()) {
        fluids.set(i, new FluidStack(resource.getFluid(), fluids.get(i).getAmount() + filled));
        return filled;
      }
    }
    fluids.add(new FluidStack(resource.getFluid(), filled));
    return filled;
  }

  @Override
  public FluidStack drain(FluidStack resource, FluidAction action) {
    for (int i = 0; i < fluids.size(); i++) {
      FluidStack fluid = fluids.get(i);
      if (fluid.getFluid() == resource.getFluid()) {
        int drained = Math.min(resource.getAmount(), fluid.getAmount());
        if (action.execute()) {
          if (drained == fluid.getAmount()) {
            fluids.remove(i);
          } else {
            fluids.set(i, new FluidStack(fluid.getFluid(), fluid.getAmount() - drained));
          }
        }
        return new FluidStack(fluid.getFluid(), drained);
      }
    }
    return FluidStack.EMPTY;
  }

  @Override
  public FluidStack drain(int maxDrain, FluidAction action) {
    return fluids.isEmpty() ? FluidStack.EMPTY : drain(new FluidStack(fluids.get(0).getFluid(), maxDrain), action);
  }
}
