// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.client.armor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

import slimeknights.tconstruct.library.client.armor.texture.ArmorTextureSupplier;

public final class ArmorModelManager {
  /**
   * Empty until code fills it; Tinkers' loads these models from resource pack files on reload.
   */
  public static final Map<ResourceLocation, ArmorModel> MODELS = new HashMap<>();

  private ArmorModelManager() {}

  public record ArmorModel(List<ArmorTextureSupplier> layers) {
    public static final ArmorModel EMPTY = new ArmorModel(List.of());
  }

  public abstract static class ArmorModelDispatcher implements IClientItemExtensions {
    protected abstract ResourceLocation getName();

    public ArmorModel getModel(ItemStack stack) {
      return MODELS.getOrDefault(getName(), ArmorModel.EMPTY);
    }
  }
}
