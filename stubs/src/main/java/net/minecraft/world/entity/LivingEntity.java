// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

public class LivingEntity extends Entity {
  private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
  private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
  private final List<MobEffectInstance> effects = new ArrayList<>();
  private final Random random = new Random();
  private float health = 20.0F;
  private ItemStack useItem = ItemStack.EMPTY;

  public LivingEntity(Level level) {
    super(level);
    for (Holder<Attribute> attribute : List.of(Attributes.ATTACK_DAMAGE, Attributes.ATTACK_SPEED, Attributes.MOVEMENT_SPEED)) {
      attributes.put(attribute.value(), new AttributeInstance(attribute.value()));
    }
  }

  public AttributeInstance getAttribute(Holder<Attribute> attribute) {
    return attributes.get(attribute.value());
  }

  public ItemStack getItemBySlot(EquipmentSlot slot) {
    return equipment.getOrDefault(slot, ItemStack.EMPTY);
  }

  public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
    ItemStack old = getItemBySlot(slot);
    if (!old.isEmpty()) {
      old.getItem().getAttributeModifiers(old, slot).forEach((attribute, modifier) -> attributes.get(attribute).removeModifier(modifier.id()));
    }
    equipment.put(slot, stack);
    if (!stack.isEmpty()) {
      stack.getItem().getAttributeModifiers(stack, slot).forEach((attribute, modifier) -> attributes.get(attribute).addTransientModifier(modifier));
    }
  }

  public void startUsingItem(EquipmentSlot hand) {
    useItem = getItemBySlot(hand);
  }

  public void stopUsingItem() {
    if (!useItem.isEmpty()) {
      useItem.getItem().onStopUsing(useItem, this, 0);
    }
    useItem = ItemStack.EMPTY;
  }

  public boolean isUsingItem() {
    return !useItem.isEmpty();
  }

  public ItemStack getUseItem() {
    return useItem;
  }

  public void tick() {
    for (EquipmentSlot slot : EquipmentSlot.values()) {
      ItemStack stack = getItemBySlot(slot);
      if (!stack.isEmpty()) {
        stack.getItem().inventoryTick(stack, level(), this, slot.ordinal(), slot == EquipmentSlot.MAINHAND);
      }
    }
  }

  public float getHealth() {
    return health;
  }

  public void setHealth(float health) {
    // Clamped to 0 to 20 here; Minecraft clamps to the entity's max health.
    this.health = Math.max(0.0F, Math.min(20.0F, health));
  }

  public boolean isDeadOrDying() {
    return health <= 0.0F;
  }

  public boolean hurt(DamageSource source, float amount) {
    if (isDeadOrDying()) {
      return false;
    }
    // Subtracts the raw amount; Minecraft first applies armor, effects and hurt cooldown.
    setHealth(health - amount);
    NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, source, amount));
    if (isDeadOrDying()) {
      NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
    }
    return true;
  }

  public Random getRandom() {
    return random;
  }

  public boolean addEffect(MobEffectInstance effect) {
    // Appends even when the same effect is already active; Minecraft merges it into the existing
    // instance.
    return effects.add(effect);
  }

  public boolean removeAllEffects() {
    boolean removed = !effects.isEmpty();
    effects.clear();
    return removed;
  }

  public List<MobEffectInstance> getActiveEffects() {
    return effects;
  }
}
