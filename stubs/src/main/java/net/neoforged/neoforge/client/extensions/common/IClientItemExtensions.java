// Stand-in for NeoForge: only what this mod calls.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * of reruns initializeClient on each call, whereas NeoForge reads extensions stored once per item.
 */
public interface IClientItemExtensions {
  IClientItemExtensions DEFAULT = new IClientItemExtensions() {};

  static IClientItemExtensions of(Item item) {
    IClientItemExtensions[] extensions = {DEFAULT};
    item.initializeClient(extension -> extensions[0] = extension);
    return extensions[0];
  }

  default Model getGenericArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
    return original;
  }
}
