// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery.client.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import slimeknights.mantle.client.screen.ElementScreen;
import slimeknights.mantle.client.screen.MultiModuleScreen;
import slimeknights.tconstruct.smeltery.block.entity.multiblock.HeatingStructureMultiblock;
import slimeknights.tconstruct.smeltery.client.screen.module.GuiFuelModule;
import slimeknights.tconstruct.smeltery.menu.HeatingStructureContainerMenu;

public class HeatingStructureScreen extends MultiModuleScreen<HeatingStructureContainerMenu> {
  private static final ResourceLocation BACKGROUND = ResourceLocation.fromNamespaceAndPath("tconstruct", "textures/gui/smeltery.png");
  private static final ElementScreen BUCKET_FILL = new ElementScreen(BACKGROUND, 176, 0, 14, 14);
  private static final ElementScreen BUCKET_DRAIN = new ElementScreen(BACKGROUND, 176, 14, 14, 14);
  private final GuiFuelModule fuel;

  public HeatingStructureScreen(HeatingStructureContainerMenu menu, Inventory inventory, Component title) {
    super(menu, inventory, title);
    fuel = new GuiFuelModule(leftPos + 126, topPos + 17, 14, 106);
  }

  @Override
  protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
    // Only the background is drawn here; the real screen also draws the tank contents and the fuel
    // gauge.
    graphics.blit(BACKGROUND, leftPos, topPos, 0, 0, 176, 166);
  }

  @Override
  protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
    BUCKET_FILL.draw(graphics, 127, 73);
    BUCKET_DRAIN.draw(graphics, 127, 107);
  }

  @Override
  public boolean mouseClicked(double mouseX, double mouseY, int button) {
    return super.mouseClicked(mouseX, mouseY, button);
  }

  @Override
  protected void renderTooltip(GuiGraphics graphics, int mouseX, int mouseY) {
    super.renderTooltip(graphics, mouseX, mouseY);
    HeatingStructureMultiblock.StructureData structure = menu.getTile().getStructure();
    fuel.addTooltip(graphics, mouseX, mouseY, structure != null && structure.hasTanks());
  }
}
