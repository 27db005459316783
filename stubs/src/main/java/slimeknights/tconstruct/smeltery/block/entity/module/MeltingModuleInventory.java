// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery.block.entity.module;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class MeltingModuleInventory {
  private ItemStack[] slots = new ItemStack[0];

  public void resize(int size) {
    int old = slots.length;
    slots = Arrays.copyOf(slots, size);
    Arrays.fill(slots, Math.min(old, size), size, ItemStack.EMPTY);
  }

  public int getSlots() {
    return slots.length;
  }

  public ItemStack getStackInSlot(int slot) {
    return slots[slot];
  }

  public void setStackInSlot(int slot, ItemStack stack) {
    slots[slot] = stack;
  }

  public ItemStack extractItem(int slot, int amount, boolean simulate) {
    return simulate ? new ItemStack(slots[slot].getItem(), Math.min(amount, slots[slot].getCount())) : slots[slot].split(amount);
  }

  public boolean canHeat(int temperature) {
    return temperature > 0 && Arrays.stream(slots).anyMatch(stack -> !stack.isEmpty());
  }

  /**
   * Empty here, so no item ever melts; the real inventory advances each item's melting progress.
   */
  public void heatItems(int temperature, int rate) {}

  public void coolItems() {}
}
