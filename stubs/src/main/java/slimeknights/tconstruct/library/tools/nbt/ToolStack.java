// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.tools.nbt;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import slimeknights.tconstruct.library.materials.MaterialRegistry;
import slimeknights.tconstruct.library.materials.definition.MaterialId;
import slimeknights.tconstruct.library.materials.definition.MaterialVariant;
import slimeknights.tconstruct.library.materials.definition.MaterialVariantId;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.modifiers.util.ModifierDeferredRegister;
import slimeknights.tconstruct.library.tools.definition.ToolDefinition;
import slimeknights.tconstruct.library.tools.definition.module.material.ToolPartsHook;
import slimeknights.tconstruct.library.tools.item.IModifiable;
import slimeknights.tconstruct.library.tools.part.IToolPart;
import slimeknights.tconstruct.library.tools.stat.ModifierStatsBuilder;
import slimeknights.tconstruct.library.tools.stat.ToolStats;
import slimeknights.tconstruct.tools.stats.PlatingMaterialStats;

public class ToolStack implements IToolStackView {
  private final ItemStack stack;
  private final CompoundTag data;

  protected ToolStack(ItemStack stack) {
    this.stack = stack;
    this.data = stack.getOrCreateTag();
  }

  public static ToolStack from(ItemStack stack) {
    return new ToolStack(stack);
  }

  public static boolean isInitialized(ItemStack stack) {
    return stack.getOrCreateTag().contains("materials");
  }

  public static ToolStack createTool(Item item, List<MaterialId> materials) {
    ToolStack tool = new ToolStack(new ItemStack(item));
    CompoundTag materialTag = new CompoundTag();
    for (int i = 0; i < materials.size(); i++) {
      materialTag.putString(Integer.toString(i), materials.get(i).toString());
    }
    tool.data.put("materials", materialTag);
    tool.rebuildStats();
    return tool;
  }

  /**
   * Returns the stack this tool wraps, whose tag it edits in place; Tinkers' Construct builds a
   * new stack from the tool data.
   */
  public ItemStack createStack() {
    return stack;
  }

  public Item getItem() {
    return stack.getItem();
  }

  @Override
  public ToolDefinition getDefinition() {
    return ((IModifiable) getItem()).getToolDefinition();
  }

  @Override
  public MaterialVariant getMaterial(int index) {
    String material = data.getCompound("materials").getString(Integer.toString(index));
    ResourceLocation id = ResourceLocation.parse(material.isEmpty() ? "tconstruct:unknown" : material);
    return new MaterialVariant(new MaterialVariantId(new MaterialId(id.getNamespace(), id.getPath())));
  }

  public int getDamage() {
    return data.getInt("damage");
  }

  public void setDamage(int damage) {
    data.putInt("damage", Math.max(0, damage));
  }

  public int getCurrentDurability() {
    return getStats().getInt(ToolStats.DURABILITY) - getDamage();
  }

  @Override
  public StatsNBT getStats() {
    return new StatsNBT(data.getCompound("stats"));
  }

  public ModifierNBT getModifiers() {
    return ModifierNBT.read(data.getCompound("modifiers"));
  }

  protected void setModifiers(ModifierNBT modifiers) {
    data.put("modifiers", modifiers.serialize());
  }

  public void addModifier(ModifierId id, int level) {
    if (Registry.of(ModifierDeferredRegister.REGISTRY).get(id) == null) {
      throw new IllegalArgumentException("Unknown modifier " + id);
    }
    // Stats are not rebuilt here, so call rebuildStats after adding; Tinkers' Construct's
    // addModifier rebuilds them itself.
    setModifiers(ModifierNBT.read(data.getCompound("modifiers")).withModifier(id, level));
  }

  public boolean hasTag(TagKey<Item> tag) {
    return getItem().builtInRegistryHolder().is(tag);
  }

  public void rebuildStats() {
    ModifierStatsBuilder builder = new ModifierStatsBuilder();
    // Only plating durability, toughness and knockback resistance are summed; Tinkers' Construct
    // takes stats from the definition's modules and all material stat types.
    List<IToolPart> parts = ToolPartsHook.parts(getDefinition());
    for (int i = 0; i < parts.size(); i++) {
      MaterialRegistry.getInstance().<PlatingMaterialStats>getMaterialStats(getMaterial(i).getVariant().getId(), parts.get(i).getStatType()).ifPresent(stats -> {
        ToolStats.DURABILITY.add(builder, stats.durability());
        ToolStats.ARMOR_TOUGHNESS.add(builder, stats.toughness());
        ToolStats.KNOCKBACK_RESISTANCE.add(builder, stats.knockbackResistance());
      });
    }
    for (ModifierEntry entry : getModifiers().getModifiers()) {
      entry.getHook(ModifierHooks.TOOL_STATS).addToolStats(this, entry, builder);
    }
    data.put("stats", builder.build());
  }
}
