// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
  private final Inventory inventory = new Inventory(this);

  public Player(Level level) {
    super(level);
  }

  public Inventory getInventory() {
    return inventory;
  }
}
