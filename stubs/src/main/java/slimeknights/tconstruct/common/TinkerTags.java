// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class TinkerTags {
  /**
   * Stays false unless assigned; Tinkers' sets its own when tags load.
   */
  public static boolean tagsLoaded;

  private TinkerTags() {}

  public static boolean isTagsLoaded() {
    return tagsLoaded;
  }

  public static final class Items {
    public static final TagKey<Item> MELEE = tag("modifiable/melee");
    public static final TagKey<Item> WORN_ARMOR = tag("modifiable/armor/worn");

    private Items() {}

    private static TagKey<Item> tag(String name) {
      return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("tconstruct", name));
    }
  }
}
