// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
  private final Level level;

  public Entity(Level level) {
    this.level = level;
  }

  public Level level() {
    return level;
  }

  public double distanceToSqr(double x, double y, double z) {
    return x * x + y * y + z * z;
  }
}
