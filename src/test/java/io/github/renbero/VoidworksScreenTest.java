/*
 * Tests how the shared Tinkers heating structure menu and screen change for a Voidworks controller
 * and stay as they were for a plain smeltery. open() builds the menu from the controller and wraps
 * it in a screen, and render() returns one frame's draw records. The Voidworks is built without
 * tanks and ticked once so its structure forms.
 */
package io.github.renbero;

import static io.github.renbero.NeoTinkersExpansion.STABILIZED_VOID_CATALYST;
import static io.github.renbero.NeoTinkersExpansion.STARDUST;
import static io.github.renbero.NeoTinkersExpansion.VOIDWORKS_CASING;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.junit.jupiter.api.Test;

import slimeknights.tconstruct.smeltery.block.controller.SmelteryControllerBlock;
import slimeknights.tconstruct.smeltery.block.entity.controller.HeatingStructureBlockEntity;
import slimeknights.tconstruct.smeltery.block.entity.controller.SmelteryBlockEntity;
import slimeknights.tconstruct.smeltery.client.screen.HeatingStructureScreen;
import slimeknights.tconstruct.smeltery.menu.HeatingStructureContainerMenu;
import standin.Host;

class VoidworksScreenTest {
  static {
    Host.load();
  }

  static HeatingStructureScreen open(HeatingStructureBlockEntity controller, boolean client) {
    Player player = new Player(new Level(client));
    HeatingStructureContainerMenu menu = controller.createMenu(0, player.getInventory(), player);
    return new HeatingStructureScreen(menu, player.getInventory(), controller.getDefaultName());
  }

  static List<String> render(HeatingStructureScreen screen, int mouseX, int mouseY) {
    GuiGraphics graphics = new GuiGraphics();
    screen.render(graphics, mouseX, mouseY, 0);
    return graphics.drawn;
  }

  static String position(Slot slot) {
    return slot.x + "," + slot.y;
  }

  @Test
  void voidworksMenuAndScreenHideTheBucketsAndShowTheCatalystSlot() {
    VoidworksBlockEntity voidworks = VoidworksTest.build(VOIDWORKS_CASING.get(), VOIDWORKS_CASING.get());
    voidworks.getLevel().tick();
    // The slots must match on server and client levels. The first two sit at -1000,-1000, out of
    // view, and the third is the catalyst slot at 125,46. The player inventory's 36 slots follow.
    for (boolean client : new boolean[] {false, true}) {
      List<Slot> slots = open(voidworks, client).getMenu().slots;
      assertEquals(List.of("-1000,-1000", "-1000,-1000", "125,46"), slots.subList(0, 3).stream().map(VoidworksScreenTest::position).toList());
      assertInstanceOf(VoidCatalystSlot.class, slots.get(2));
      assertEquals(3 + 36, slots.size());
    }
    HeatingStructureScreen screen = open(voidworks, false);
    Slot catalyst = screen.getMenu().slots.get(2);
    assertTrue(catalyst.mayPlace(new ItemStack(STABILIZED_VOID_CATALYST)));
    assertFalse(catalyst.mayPlace(new ItemStack(STARDUST)));

    // At 130,30 the frame holds the catalyst slot's outer and inner fills and a mark inside it in
    // ffb466d0, with one blit instead of the stock three.
    List<String> drawn = render(screen, 130, 30);
    assertTrue(drawn.containsAll(List.of("fill 122 43 145 125 ffc6c6c6", "fill 124 45 142 63 ff373737", "fill 132 48 134 51 ffb466d0")));
    assertEquals(1, drawn.stream().filter(line -> line.startsWith("blit")).count());
    // the structure has no tanks, so the stock check alone would say there is none
    assertTrue(drawn.contains("tooltip gui.tconstruct.melting.fuel"));
    // At 130,100 no tooltip is drawn and a click there is consumed; a click at 130,50 is not.
    assertTrue(render(screen, 130, 100).stream().noneMatch(line -> line.startsWith("tooltip")));
    assertTrue(screen.mouseClicked(130, 100, 0));
    assertFalse(screen.mouseClicked(130, 50, 0));

    // Once the slot holds a catalyst, the ffb466d0 mark is no longer drawn.
    catalyst.set(new ItemStack(STABILIZED_VOID_CATALYST));
    assertTrue(render(screen, 0, 0).stream().noneMatch(line -> line.endsWith("ffb466d0")));
  }

  @Test
  void otherSmelteriesKeepTheStockLayout() {
    BlockPos pos = new BlockPos(0, 0, 0);
    SmelteryBlockEntity smeltery = new SmelteryBlockEntity(pos, new SmelteryControllerBlock(BlockBehaviour.Properties.of()).defaultBlockState());
    HeatingStructureScreen screen = open(smeltery, false);
    // A plain SmelteryBlockEntity keeps slots at 125,72, 125,106 and 8,84. It draws three blits
    // and no fills, shows the no_tank tooltip, and does not consume the click at 130,100.
    assertEquals(List.of("125,72", "125,106", "8,84"), screen.getMenu().slots.subList(0, 3).stream().map(VoidworksScreenTest::position).toList());
    List<String> drawn = render(screen, 130, 100);
    assertEquals(3, drawn.stream().filter(line -> line.startsWith("blit")).count());
    assertTrue(drawn.stream().noneMatch(line -> line.startsWith("fill")));
    assertTrue(drawn.contains("tooltip gui.tconstruct.melting.no_tank"));
    assertFalse(screen.mouseClicked(130, 100, 0));
  }
}
