/*
 * Defines an armor item that draws itself with one shared custom multilayer model, picked out by a
 * single model name. The constructor hands that name to the parent item. The client hook registers
 * a dispatcher that reports the same name and sends every generic armor model request to the
 * singleton ArsenalArmorModel, along with the model resolved for the stack being worn.
 */
package io.github.renbero;

import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

import slimeknights.tconstruct.library.client.armor.ArmorModelManager;
import slimeknights.tconstruct.library.tools.definition.ModifiableArmorMaterial;
import slimeknights.tconstruct.library.tools.item.armor.MultilayerArmorItem;

public final class ArsenalArmorItem extends MultilayerArmorItem {
  /**
   * The constructor and the dispatcher's getName both use this one value, so the item and its
   * client renderer refer to the same model entry.
   */
  private static final ResourceLocation MODEL_NAME =
      ResourceLocation.fromNamespaceAndPath("renbero", "arsenal");

  public ArsenalArmorItem(ModifiableArmorMaterial material, ArmorItem.Type slot, Item.Properties properties) {
    super(material, slot, properties, MODEL_NAME);
  }

  @Override
  public void initializeClient(Consumer<IClientItemExtensions> consumer) {
    consumer.accept(new ArmorModelManager.ArmorModelDispatcher() {
      @Override
      protected ResourceLocation getName() {
        return MODEL_NAME;
      }

      @Override
      public Model getGenericArmorModel(LivingEntity entity, ItemStack itemStack, EquipmentSlot slot, HumanoidModel<?> original) {
        return ArsenalArmorModel.INSTANCE.setup(entity, itemStack, slot, original, this.getModel(itemStack));
      }
    });
  }
}
