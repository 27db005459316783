// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

/**
 * This stub ignores item properties, so stacksTo sets no stack limit, unlike Minecraft, where it
 * caps the stack size.
 */
public class Item implements ItemLike {
  public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
  private final Holder.Reference<Item> holder = new Holder.Reference<>(Registries.ITEM, this);

  public Item(Properties properties) {}

  @Override
  public Item asItem() {
    return this;
  }

  public Holder.Reference<Item> builtInRegistryHolder() {
    return holder;
  }

  public Multimap<Attribute, AttributeModifier> getAttributeModifiers(ItemStack stack, EquipmentSlot slot) {
    return ImmutableMultimap.of();
  }

  public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}

  public void onStopUsing(ItemStack stack, LivingEntity entity, int count) {}

  public void initializeClient(Consumer<IClientItemExtensions> consumer) {}

  public static class Properties {
    public Properties stacksTo(int maxStackSize) {
      return this;
    }
  }
}
