/*
 * Tests the arsenal armor: repair of a bloodforged chestplate when its wearer hits something, the
 * last covenant trait that keeps a wearer alive at 1 health at a cost in armor durability, and the
 * layered armor model drawn on the client. Every piece is built through ToolsTest.tool from three
 * copies of one test material, whose plating stats are registered for every plating type before
 * any test runs. Each test makes its own Level and Player, so no world state passes between tests.
 */
package io.github.renbero;

import static io.github.renbero.NeoTinkersExpansion.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

import org.junit.jupiter.api.Test;

import slimeknights.tconstruct.library.materials.MaterialRegistry;
import slimeknights.tconstruct.library.materials.definition.MaterialId;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;
import slimeknights.tconstruct.tools.stats.PlatingMaterialStats;

class ArmorTest {
  /**
   * LIGHT and STURDY differ only in the first PlatingMaterialStats value, 100 against 200, so any
   * difference in outcome between them comes from that value.
   */
  static final MaterialId LIGHT = new MaterialId("test", "light");
  static final MaterialId STURDY = new MaterialId("test", "sturdy");

  static {
    // Host.load() runs before the material registry is written to. Stats go in for each entry of
    // PlatingMaterialStats.TYPES, so a piece for any slot can be built from either material.
    standin.Host.load();
    for (PlatingMaterialStats.Type type : PlatingMaterialStats.TYPES) {
      MaterialRegistry.getInstance().addMaterialStats(LIGHT, type.getId(), new PlatingMaterialStats(100, 0, 0));
      MaterialRegistry.getInstance().addMaterialStats(STURDY, type.getId(), new PlatingMaterialStats(200, 0, 0));
    }
  }

  /**
   * Modifiers are alternating name and level, as ToolsTest.tool reads them. The tests set and read
   * damage on the returned ToolStack and expect it to follow the worn stack.
   */
  static ToolStack wear(LivingEntity entity, ArsenalArmorItem item, EquipmentSlot slot, MaterialId material, Object... modifiers) {
    ToolStack armor = ToolsTest.tool(item, List.of(material, material, material), modifiers);
    entity.setItemSlot(slot, armor.createStack());
    return armor;
  }

  // Hits fresh targets, a tick apart, until the attacker's chestplate is repaired; returns the repair.
  static int repairOnHit(boolean client, float health, boolean projectile) {
    Player attacker = new Player(new Level(client));
    ToolStack chest = wear(attacker, ARSENAL_CHESTPLATE.get(), EquipmentSlot.CHEST, LIGHT, "bloodforged", 4);
    // Damage starts at 50 so that a repair shows as a drop. The loop ends at the first hit that
    // changes it, so the result is the size of one repair, and 0 means 200 hits brought none.
    chest.setDamage(50);
    // For a projectile, the source's direct entity is a separate Entity rather than the attacker.
    Entity direct = projectile ? new Entity(attacker.level()) : attacker;
    for (int hit = 0; hit < 200 && chest.getDamage() == 50; hit++) {
      LivingEntity target = new LivingEntity(attacker.level());
      target.setHealth(health);
      target.hurt(new DamageSource(attacker, direct), 5);
      attacker.level().tick();
    }
    return 50 - chest.getDamage();
  }

  @Test
  void bloodforgedArmorRepairsOnDirectHits() {
    // At level 4, a 20-health target gives 1 point and a 1-health target 4. Projectile hits and
    // hits on a client level give none.
    assertEquals(1, repairOnHit(false, 20, false));
    assertEquals(4, repairOnHit(false, 1, false));
    assertEquals(0, repairOnHit(false, 20, true));
    assertEquals(0, repairOnHit(true, 20, false));

    Player attacker = new Player(new Level(false));
    ToolStack chest = wear(attacker, ARSENAL_CHESTPLATE.get(), EquipmentSlot.CHEST, LIGHT, "bloodforged", 4);
    chest.setDamage(50);
    // No tick runs between these 200 hits, so the assertion allows at most one point of repair in
    // total.
    for (int hit = 0; hit < 200; hit++) {
      new LivingEntity(attacker.level()).hurt(new DamageSource(attacker, attacker), 5);
    }
    assertTrue(chest.getDamage() >= 49);
  }

  @Test
  void lastCovenantCancelsDeathWithEnoughDurability() {
    Player player = new Player(new Level(false));
    ToolStack helmet = wear(player, ARSENAL_HELMET.get(), EquipmentSlot.HEAD, LIGHT, "last_covenant", 1);
    ToolStack chest = wear(player, ARSENAL_CHESTPLATE.get(), EquipmentSlot.CHEST, STURDY, "last_covenant", 1);
    // A 100-damage hit from a source with no entities, against a helmet and chestplate that both
    // carry the trait, must leave 1 health, 167 and 333 damage on the two pieces, and these three
    // effects in this order.
    player.hurt(new DamageSource(null, null), 100);
    assertEquals(1.0F, player.getHealth());
    assertEquals(List.of(167, 333), List.of(helmet.getDamage(), chest.getDamage()));
    assertEquals(List.of(new MobEffectInstance(MobEffects.REGENERATION, 900, 1), new MobEffectInstance(MobEffects.ABSORPTION, 100, 1),
        new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 800, 0)), player.getActiveEffects());

    // A lone LIGHT chestplate leaves the wearer dead. A source tagged BYPASSES_INVULNERABILITY
    // kills even through a STURDY one.
    Player weak = new Player(new Level(false));
    wear(weak, ARSENAL_CHESTPLATE.get(), EquipmentSlot.CHEST, LIGHT, "last_covenant", 1);
    weak.hurt(new DamageSource(null, null), 100);
    assertTrue(weak.isDeadOrDying());

    Player bypassed = new Player(new Level(false));
    wear(bypassed, ARSENAL_CHESTPLATE.get(), EquipmentSlot.CHEST, STURDY, "last_covenant", 1);
    bypassed.hurt(new DamageSource(null, null, DamageTypeTags.BYPASSES_INVULNERABILITY), 100);
    assertTrue(bypassed.isDeadOrDying());
  }

  /**
   * The stack asks for a glint through the enchantment_glint_override tag. The buffer source's
   * shared drawn list is cleared first, so the returned list holds only this model's draws.
   */
  static List<String> render(ArsenalArmorItem item, EquipmentSlot slot, int color) {
    ItemStack stack = ToolsTest.tool(item, List.of()).createStack();
    stack.getOrCreateTag().putBoolean("enchantment_glint_override", true);
    Player player = new Player(new Level(true));
    Minecraft.getInstance().bufferSource.drawn.clear();
    IClientItemExtensions.of(item).getGenericArmorModel(player, stack, slot, new HumanoidModel<>()).renderToBuffer(new PoseStack(), null, 0, 0, color);
    return Minecraft.getInstance().bufferSource.drawn;
  }

  @Test
  void arsenalModelDrawsTheLiningShrunkAndGlintOnce() {
    // For 0x80FF4020 the expected string reads red 0xFF as 1.0, green 0x40 as 64/255, blue 0x20 as
    // 32/255 and alpha 0x80 as 128/255, in that order. The chestplate draws five layers: the
    // lining at scale 0.99, and glint only on the two plating layers.
    String color = " color=1.0," + 64 / 255.0F + "," + 32 / 255.0F + "," + 128 / 255.0F;
    assertEquals(List.of("renbero:arsenal_lining scale=0.99" + color + " glint=false",
        "renbero:arsenal_plating scale=1.0" + color + " glint=true",
        "renbero:arsenal_plating_wings scale=1.0" + color + " glint=true",
        "renbero:arsenal_trim scale=1.0" + color + " glint=false",
        "renbero:arsenal_trim_wings scale=1.0" + color + " glint=false"), render(ARSENAL_CHESTPLATE.get(), EquipmentSlot.CHEST, 0x80FF4020));
    assertEquals(3, render(ARSENAL_HELMET.get(), EquipmentSlot.HEAD, -1).size());
  }
}
