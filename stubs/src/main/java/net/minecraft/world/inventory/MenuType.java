// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.world.inventory;

public final class MenuType<T> {
  private MenuType() {}
}
