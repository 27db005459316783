// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.common;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.SoundType;

public enum Sounds {
  EQUIP_PLATE, SKY_CRYSTAL_CHIME;

  public static final SoundType SKY_CRYSTAL = new SoundType();
  public static final SoundType SKY_CRYSTAL_CLUSTER = new SoundType();
  private final SoundEvent sound = new SoundEvent(ResourceLocation.fromNamespaceAndPath("tconstruct", name().toLowerCase(Locale.ROOT)));

  public SoundEvent getSound() {
    return sound;
  }
}
