/*
 * Draws a multilayer armor model in which the first layer is treated as a lining: it is drawn
 * slightly scaled down and without glint, while later layers are drawn at full size. A single
 * shared instance is used, and its inherited render state (base, buffer, model, armorStack and so
 * on) is prepared by setup, which ArsenalArmorItem's dispatcher calls before returning this model.
 * Glint appears only on the first non-empty outer layer and on the first wings texture drawn.
 */
package io.github.renbero;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import slimeknights.tconstruct.library.client.armor.MultilayerArmorModel;
import slimeknights.tconstruct.library.client.armor.texture.ArmorTextureSupplier;

public final class ArsenalArmorModel extends MultilayerArmorModel {
  public static final ArsenalArmorModel INSTANCE = new ArsenalArmorModel();

  private static final int LINING_LAYER_INDEX = 0;
  private static final float LINING_SCALE = 0.99F;

  private ArsenalArmorModel() {}

  @Override
  public void renderToBuffer(PoseStack matrices, VertexConsumer vertices, int light, int overlay, int color) {
    // Without a base model or a buffer there is nothing to draw into, so the method returns
    // without drawing anything.
    if (this.base == null || this.buffer == null) {
      return;
    }

    // Unpacks the packed ARGB colour into 0 to 1 channels; for example 0xFFFF8000 gives opacity
    // 1.0, red 1.0, green about 0.502 and blue 0.
    float opacity = (color >>> 24 & 0xFF) / 255.0F;
    float red = (color >>> 16 & 0xFF) / 255.0F;
    float green = (color >>> 8 & 0xFF) / 255.0F;
    float blue = (color & 0xFF) / 255.0F;
    List<ArmorTextureSupplier> layers = this.model.layers();
    // Each flag is cleared after its first rendered texture, so glint is applied once rather than
    // stacked on every layer; body and wings keep separate flags.
    boolean primaryGlint = this.hasGlint;
    boolean wingsGlint = this.hasGlint;

    for (int index = 0; index < layers.size(); index++) {
      ArmorTextureSupplier supplier = layers.get(index);
      ArmorTextureSupplier.ArmorTexture armorTexture =
          supplier.getArmorTexture(this.armorStack, this.textureType, this.registryAccess);
      if (armorTexture != ArmorTextureSupplier.ArmorTexture.EMPTY) {
        if (index == LINING_LAYER_INDEX) {
          // the lining is drawn slightly shrunk, without glint, so it sits underneath the outer layers
          matrices.pushPose();
          matrices.scale(LINING_SCALE, LINING_SCALE, LINING_SCALE);
          armorTexture.renderTexture(this.base, matrices, this.buffer, light, overlay, red, green, blue, opacity, false);
          matrices.popPose();
        } else {
          armorTexture.renderTexture(this.base, matrices, this.buffer, light, overlay, red, green, blue, opacity, primaryGlint);
          primaryGlint = false;
        }
      }

      // Wings are looked up from the same layer supplier whether or not that layer's body texture
      // was empty.
      if (this.hasWings) {
        ArmorTextureSupplier.ArmorTexture wingsTexture =
            supplier.getArmorTexture(this.armorStack, ArmorTextureSupplier.TextureType.WINGS, this.registryAccess);
        if (wingsTexture != ArmorTextureSupplier.ArmorTexture.EMPTY) {
          this.renderWings(matrices, light, overlay, wingsTexture, red, green, blue, opacity, wingsGlint);
          wingsGlint = false;
        }
      }
    }
  }
}
