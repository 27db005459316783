// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.client.armor.texture;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public record ArmorTextureSupplier(ResourceLocation texture, ResourceLocation wings) {
  public ArmorTexture getArmorTexture(ItemStack stack, TextureType type, HolderLookup.Provider registries) {
    ResourceLocation location = type == TextureType.WINGS ? wings : texture;
    return location == null ? ArmorTexture.EMPTY : new ArmorTexture(location);
  }

  public enum TextureType {
    ARMOR, LEGGINGS, WINGS
  }

  public record ArmorTexture(ResourceLocation texture) {
    public static final ArmorTexture EMPTY = new ArmorTexture(null);

    public void renderTexture(Model model, PoseStack matrices, MultiBufferSource buffer, int packedLight, int packedOverlay,
        float red, float green, float blue, float alpha, boolean hasGlint) {
      // Only appends a line of text to the buffer's drawn list; Tinkers' renders the texture onto
      // the model here.
      buffer.drawn.add(texture + " scale=" + matrices.scale() + " color=" + red + "," + green + "," + blue + "," + alpha + " glint=" + hasGlint);
    }
  }
}
