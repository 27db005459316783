// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.client.armor;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import slimeknights.tconstruct.library.client.armor.ArmorModelManager.ArmorModel;
import slimeknights.tconstruct.library.client.armor.texture.ArmorTextureSupplier;

public abstract class MultilayerArmorModel extends Model {
  protected HumanoidModel<?> base;
  protected MultiBufferSource buffer;
  protected ArmorModel model = ArmorModel.EMPTY;
  protected ItemStack armorStack = ItemStack.EMPTY;
  protected ArmorTextureSupplier.TextureType textureType = ArmorTextureSupplier.TextureType.ARMOR;
  /**
   * setup never assigns it, so it stays null in this stub, where Tinkers' takes it from the
   * entity's level.
   */
  protected HolderLookup.Provider registryAccess;
  protected boolean hasGlint;
  protected boolean hasWings;

  public Model setup(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> base, ArmorModel model) {
    this.base = base;
    this.buffer = Minecraft.getInstance().bufferSource;
    this.model = model;
    this.armorStack = stack;
    this.textureType = slot == EquipmentSlot.LEGS ? ArmorTextureSupplier.TextureType.LEGGINGS : ArmorTextureSupplier.TextureType.ARMOR;
    this.hasGlint = stack.hasFoil();
    this.hasWings = slot == EquipmentSlot.CHEST;
    return this;
  }

  protected void renderWings(PoseStack matrices, int packedLight, int packedOverlay, ArmorTextureSupplier.ArmorTexture texture,
      float red, float green, float blue, float alpha, boolean hasGlint) {
    texture.renderTexture(base, matrices, buffer, packedLight, packedOverlay, red, green, blue, alpha, hasGlint);
  }
}
