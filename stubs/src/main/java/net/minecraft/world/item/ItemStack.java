// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

/**
 * An empty stack's getItem gives null in this stub, unlike Minecraft, which gives air; split also
 * gives both stacks the same tag object, where Minecraft copies it.
 */
public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(null, 0);
  private final Item item;
  private int count;
  private CompoundTag tag;

  public ItemStack(ItemLike item) {
    this(item, 1);
  }

  public ItemStack(ItemLike item, int count) {
    this.item = item == null ? null : item.asItem();
    this.count = count;
  }

  public boolean isEmpty() {
    return item == null || count <= 0;
  }

  public Item getItem() {
    return isEmpty() ? null : item;
  }

  public boolean is(Item other) {
    return !isEmpty() && item == other;
  }

  public int getCount() {
    return isEmpty() ? 0 : count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void shrink(int amount) {
    count -= amount;
  }

  public ItemStack split(int amount) {
    int taken = Math.min(amount, getCount());
    ItemStack split = new ItemStack(item, taken);
    split.tag = tag;
    count -= taken;
    return split;
  }

  public CompoundTag getOrCreateTag() {
    if (tag == null) {
      tag = new CompoundTag();
    }
    return tag;
  }

  public boolean hasFoil() {
    return tag != null && tag.getBoolean("enchantment_glint_override");
  }

  public Tag save(HolderLookup.Provider registries) {
    CompoundTag saved = new CompoundTag();
    saved.putString("id", Registry.of(Registries.ITEM).getKey(item).toString());
    saved.putInt("count", count);
    if (tag != null) {
      saved.put("components", tag);
    }
    return saved;
  }

  public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag saved) {
    Item item = saved.contains("id") ? Registry.of(Registries.ITEM).get(ResourceLocation.parse(saved.getString("id"))) : null;
    ItemStack stack = new ItemStack(item, saved.getInt("count"));
    if (saved.contains("components")) {
      stack.tag = saved.getCompound("components");
    }
    return stack.isEmpty() ? EMPTY : stack;
  }
}
