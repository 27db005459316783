/*
 * Tests weapons and shields built as Tinkers tools. It covers the glaive's main-hand attack speed
 * with and without Better Combat, the heavy shield's slowdown while raised, the plate guard
 * modifier's block stats, repair on hit from the blooded modifiers, and the limits that keep
 * traits on their own kinds of equipment. tool() is the shared builder, also used by ArmorTest.
 * Each test makes its own Level and Player.
 */
package io.github.renbero;

import static io.github.renbero.NeoTinkersExpansion.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModList;

import org.junit.jupiter.api.Test;

import slimeknights.tconstruct.library.materials.MaterialRegistry;
import slimeknights.tconstruct.library.materials.definition.MaterialId;
import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.tools.helper.ToolAttackUtil;
import slimeknights.tconstruct.library.tools.nbt.ModifierNBT;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;
import slimeknights.tconstruct.library.tools.stat.ToolStats;
import slimeknights.tconstruct.tools.stats.PlatingMaterialStats;
import standin.Host;

class ToolsTest {
  static final MaterialId PLATE = new MaterialId("test", "plate");
  static final MaterialId HEAVY = new MaterialId("test", "heavy");

  static {
    Host.load();
    // Only shield plating stats are registered. The second and third arguments, 2.0 and 0.1 for
    // PLATE and 4.0 and 0.2 for HEAVY, feed the plate guard expectations.
    MaterialRegistry.getInstance().addMaterialStats(PLATE, PlatingMaterialStats.SHIELD.getId(), new PlatingMaterialStats(100, 2.0F, 0.1F));
    MaterialRegistry.getInstance().addMaterialStats(HEAVY, PlatingMaterialStats.SHIELD.getId(), new PlatingMaterialStats(200, 4.0F, 0.2F));
  }

  static ModifierId id(String name) {
    return new ModifierId("renbero", name);
  }

  /**
   * modifiers holds name and level pairs, such as "blooded", 4. An odd length throws
   * ArrayIndexOutOfBoundsException, and a value of the wrong type throws ClassCastException. Stats
   * are rebuilt once, after all modifiers are on.
   */
  static ToolStack tool(Item item, List<MaterialId> materials, Object... modifiers) {
    ToolStack tool = ToolStack.createTool(item, materials);
    for (int i = 0; i < modifiers.length; i += 2) {
      tool.addModifier(id((String) modifiers[i]), (Integer) modifiers[i + 1]);
    }
    tool.rebuildStats();
    return tool;
  }

  @Test
  void glaiveIsFasterInTheMainHandWithBetterCombat() {
    Player player = new Player(new Level(false));
    player.setItemSlot(EquipmentSlot.MAINHAND, tool(GLAIVE.get(), List.of()).createStack());
    assertEquals(1.6, player.getAttribute(Attributes.ATTACK_SPEED).getValue(), 1e-6);
    // Marking bettercombat as loaded changes ModList for every later test, so the finally block
    // removes it even when an assertion fails. The expected 2.08 is 1.6 times 1.3. The claws keep
    // 1.6, and the off hand gets no modifiers.
    ModList.get().loaded.add("bettercombat");
    try {
      player.setItemSlot(EquipmentSlot.MAINHAND, tool(GLAIVE.get(), List.of()).createStack());
      assertEquals(2.08, player.getAttribute(Attributes.ATTACK_SPEED).getValue(), 1e-6);
      player.setItemSlot(EquipmentSlot.MAINHAND, tool(CLAWS.get(), List.of()).createStack());
      assertEquals(1.6, player.getAttribute(Attributes.ATTACK_SPEED).getValue(), 1e-6);
      assertEquals(0, GLAIVE.get().getAttributeModifiers(tool(GLAIVE.get(), List.of()), EquipmentSlot.OFFHAND).size());
    } finally {
      ModList.get().loaded.remove("bettercombat");
    }
  }

  static double blockingSpeed(Object... modifiers) {
    Player player = new Player(new Level(false));
    player.setItemSlot(EquipmentSlot.OFFHAND, tool(HEAVY_SHIELD.get(), List.of(), modifiers).createStack());
    player.startUsingItem(EquipmentSlot.OFFHAND);
    player.tick();
    return player.getAttribute(Attributes.MOVEMENT_SPEED).getValue();
  }

  @Test
  void heavyShieldSlowsWhileRaised() {
    // Unslowed speed is 0.1, as the last check shows. Raising the shield takes 30% off: 0.1 times
    // 0.7 is 0.07. Accelerated 2 with temporal overdrive 1 gives back 11%, and the higher levels
    // 20%.
    assertEquals(0.07, blockingSpeed(), 1e-9);
    assertEquals(0.1 * (1 - 0.30 + 0.11), blockingSpeed("accelerated", 2, "temporal_overdrive", 1), 1e-9);
    assertEquals(0.1 * (1 - 0.30 + 0.20), blockingSpeed("accelerated", 5, "temporal_overdrive", 3), 1e-9);

    Player player = new Player(new Level(false));
    player.setItemSlot(EquipmentSlot.OFFHAND, tool(HEAVY_SHIELD.get(), List.of()).createStack());
    player.startUsingItem(EquipmentSlot.OFFHAND);
    // The tick after startUsingItem applies the slowdown, and stopUsingItem must restore the full
    // 0.1.
    player.tick();
    player.stopUsingItem();
    assertEquals(0.1, player.getAttribute(Attributes.MOVEMENT_SPEED).getValue(), 1e-9);
  }

  @Test
  void plateGuardReadsThePlatingStats() {
    ToolStack glaive = tool(GLAIVE.get(), List.of(HEAVY, PLATE, HEAVY, PLATE), "plate_guard", 1);
    assertEquals(4.4F, glaive.getStats().get(ToolStats.BLOCK_AMOUNT), 1e-4);
    assertEquals(8.8F, glaive.getStats().get(ToolStats.BLOCK_ANGLE), 1e-4);
    ToolStack shield = tool(HEAVY_SHIELD.get(), List.of(HEAVY, PLATE), "plate_guard", 1);
    // The shield values are written as summed plating values times a factor: (4.0 + 2.0) times
    // 0.65, and (0.2 + 0.1) times 40. The claws with PLATE get no block amount.
    assertEquals(6.0F * 0.65F, shield.getStats().get(ToolStats.BLOCK_AMOUNT), 1e-4);
    assertEquals(0.3F * 40.0F, shield.getStats().get(ToolStats.BLOCK_ANGLE), 1e-4);
    assertEquals(0.0F, tool(CLAWS.get(), List.of(PLATE), "plate_guard", 1).getStats().get(ToolStats.BLOCK_AMOUNT));
  }

  // Hits fresh targets until the tool is repaired, and returns how much was repaired.
  static int repairOnHit(String modifier, float health, float damage, boolean extraAttack) {
    ToolStack tool = tool(GLAIVE.get(), List.of(PLATE), modifier, 4);
    // Damage starts at 50 and the loop stops at the first change, so the result is one repair's
    // size; 0 means 200 hits brought none. Each hit uses a fresh stack from the ToolStack and a
    // fresh attacker.
    tool.setDamage(50);
    Level level = new Level(false);
    for (int hit = 0; hit < 200 && tool.getDamage() == 50; hit++) {
      LivingEntity target = new LivingEntity(level);
      target.setHealth(health);
      ToolAttackUtil.attackEntity(tool.createStack(), new LivingEntity(level), target, damage, extraAttack);
    }
    return 50 - tool.getDamage();
  }

  @Test
  void bloodedToolsRepairOnHits() {
    // A 1-health target hit for 5 repairs more than a 20-health target hit for 1, and bloodforged
    // more than blooded. Extra attacks and zero damage repair nothing.
    assertEquals(1, repairOnHit("blooded", 20, 1, false));
    assertEquals(2, repairOnHit("blooded", 1, 5, false));
    assertEquals(1, repairOnHit("bloodforged", 20, 1, false));
    assertEquals(4, repairOnHit("bloodforged", 1, 5, false));
    assertEquals(0, repairOnHit("bloodforged", 20, 1, true));
    assertEquals(0, repairOnHit("bloodforged", 20, 0, false));
  }

  @Test
  void traitsAreScopedToTheirEquipment() {
    ModifierNBT glaive = tool(GLAIVE.get(), List.of(), "void_edge", 3, "latticed", 2, "last_covenant", 2).getModifiers();
    // On the glaive, void_edge and latticed are cut to level 1 and last_covenant is removed. On
    // the helmet, void_edge is removed and last_covenant is cut to 1.
    assertEquals(List.of(1, 1, 0), List.of(glaive.getLevel(id("void_edge")), glaive.getLevel(id("latticed")), glaive.getLevel(id("last_covenant"))));
    ModifierNBT helmet = tool(ARSENAL_HELMET.get(), List.of(), "void_edge", 1, "last_covenant", 3).getModifiers();
    assertEquals(List.of(0, 1), List.of(helmet.getLevel(id("void_edge")), helmet.getLevel(id("last_covenant"))));

    // Without rebuildStats, void_edge already reads 0 right after addModifier. latticed reads 1
    // only after a round trip through createStack and ToolStack.from.
    ToolStack shield = ToolStack.createTool(HEAVY_SHIELD.get(), List.of());
    shield.addModifier(id("void_edge"), 2);
    shield.addModifier(id("latticed"), 3);
    assertEquals(0, shield.getModifiers().getLevel(id("void_edge")));
    assertEquals(1, ToolStack.from(shield.createStack()).getModifiers().getLevel(id("latticed")));
  }
}
