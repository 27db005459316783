// Stand-in for Mantle: only what this mod calls.
package slimeknights.mantle.client.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class MultiModuleScreen<M extends AbstractContainerMenu> {
  protected final M menu;
  /**
   * Stay 0 in this stub; Minecraft's container screen sets them in init.
   */
  protected int leftPos;
  protected int topPos;

  public MultiModuleScreen(M menu, Inventory inventory, Component title) {
    this.menu = menu;
  }

  public M getMenu() {
    return menu;
  }

  public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    renderBg(graphics, partialTick, mouseX, mouseY);
    renderLabels(graphics, mouseX - leftPos, mouseY - topPos);
    renderTooltip(graphics, mouseX, mouseY);
  }

  protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {}

  protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {}

  protected void renderTooltip(GuiGraphics graphics, int mouseX, int mouseY) {}

  public boolean mouseClicked(double mouseX, double mouseY, int button) {
    // Always false here; Mantle passes clicks on to its modules.
    return false;
  }
}
