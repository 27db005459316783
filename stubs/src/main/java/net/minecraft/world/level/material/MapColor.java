// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.world.level.material;

public final class MapColor {
  public static final MapColor STONE = new MapColor();
  public static final MapColor SAND = new MapColor();
  public static final MapColor COLOR_PURPLE = new MapColor();
  public static final MapColor COLOR_BLUE = new MapColor();

  private MapColor() {}
}
