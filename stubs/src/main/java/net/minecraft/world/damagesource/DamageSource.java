// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
  private final Entity causingEntity;
  private final Entity directEntity;
  private final Set<TagKey<DamageType>> tags;

  @SafeVarargs
  public DamageSource(Entity causingEntity, Entity directEntity, TagKey<DamageType>... tags) {
    this.causingEntity = causingEntity;
    this.directEntity = directEntity;
    this.tags = Set.of(tags);
  }

  public Entity getEntity() {
    return causingEntity;
  }

  public Entity getDirectEntity() {
    return directEntity;
  }

  public boolean is(TagKey<DamageType> tag) {
    // Checks only tags passed in; Minecraft checks the damage type's tags.
    return tags.contains(tag);
  }
}
