// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
  private final ItemStack[] items;

  public SimpleContainer(int size) {
    items = new ItemStack[size];
    Arrays.fill(items, ItemStack.EMPTY);
  }

  @Override
  public int getContainerSize() {
    return items.length;
  }

  @Override
  public boolean isEmpty() {
    return Arrays.stream(items).allMatch(ItemStack::isEmpty);
  }

  @Override
  public ItemStack getItem(int slot) {
    // Out-of-range slots throw here; Minecraft returns ItemStack.EMPTY.
    return items[slot];
  }

  @Override
  public ItemStack removeItem(int slot, int amount) {
    return items[slot].split(amount);
  }

  @Override
  public ItemStack removeItemNoUpdate(int slot) {
    ItemStack removed = items[slot];
    items[slot] = ItemStack.EMPTY;
    return removed;
  }

  @Override
  public void setItem(int slot, ItemStack stack) {
    items[slot] = stack;
  }

  @Override
  public void setChanged() {}

  @Override
  public boolean stillValid(Player player) {
    return true;
  }

  @Override
  public void clearContent() {
    Arrays.fill(items, ItemStack.EMPTY);
  }
}
