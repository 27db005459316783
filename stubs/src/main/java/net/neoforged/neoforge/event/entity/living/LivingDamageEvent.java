// Stand-in for NeoForge: only what this mod calls.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingDamageEvent extends LivingEvent {
  private final DamageSource source;

  protected LivingDamageEvent(LivingEntity entity, DamageSource source) {
    super(entity);
    this.source = source;
  }

  public DamageSource getSource() {
    return source;
  }

  public static class Post extends LivingDamageEvent {
    private final float newDamage;

    /**
     * The game builds this event from a damage container; this stub takes the source and damage
     * directly.
     */
    public Post(LivingEntity entity, DamageSource source, float newDamage) {
      super(entity, source);
      this.newDamage = newDamage;
    }

    public float getNewDamage() {
      return newDamage;
    }
  }
}
