// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
  /**
   * This stub makes a plain, unregistered record, while the game registers each sound event.
   */
  public static final SoundEvent BUCKET_FILL_LAVA = new SoundEvent(ResourceLocation.fromNamespaceAndPath("minecraft", "item.bucket.fill_lava"));
  public static final SoundEvent BUCKET_EMPTY_LAVA = new SoundEvent(ResourceLocation.fromNamespaceAndPath("minecraft", "item.bucket.empty_lava"));

  private SoundEvents() {}
}
