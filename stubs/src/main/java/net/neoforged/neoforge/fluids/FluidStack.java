// Stand-in for NeoForge: only what this mod calls.
package net.neoforged.neoforge.fluids;

import net.minecraft.world.level.material.Fluid;

public final class FluidStack {
  public static final FluidStack EMPTY = new FluidStack(null, 0);
  private final Fluid fluid;
  private final int amount;

  public FluidStack(Fluid fluid, int amount) {
    this.fluid = fluid;
    this.amount = amount;
  }

  /**
   * Gives null for EMPTY in this stub, where NeoForge returns Fluids.EMPTY for an empty stack.
   */
  public Fluid getFluid() {
    return fluid;
  }

  public int getAmount() {
    return isEmpty() ? 0 : amount;
  }

  public boolean isEmpty() {
    return fluid == null || amount <= 0;
  }
}
