// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.world.item;

public final class ArmorItem {
  private ArmorItem() {}

  public enum Type {
    HELMET, CHESTPLATE, LEGGINGS, BOOTS
  }
}
