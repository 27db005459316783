// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.tools.definition;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;

public final class ModifiableArmorMaterial {
  private final ResourceLocation id;

  private ModifiableArmorMaterial(ResourceLocation id) {
    this.id = id;
  }

  /**
   * The equip sound is dropped, unlike Tinkers' Construct, which plays it on equip.
   */
  public static ModifiableArmorMaterial create(ResourceLocation id, SoundEvent equipSound) {
    return new ModifiableArmorMaterial(id);
  }

  public ToolDefinition getDefinition(ArmorItem.Type type) {
    return ToolDefinition.create(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), id.getPath() + "_" + type.name().toLowerCase(Locale.ROOT)));
  }
}
