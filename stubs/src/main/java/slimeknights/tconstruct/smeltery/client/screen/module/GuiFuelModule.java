// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery.client.screen.module;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class GuiFuelModule {
  private final int x;
  private final int y;
  private final int width;
  private final int height;

  public GuiFuelModule(int x, int y, int width, int height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  /**
   * One fixed line here; Tinkers' Construct also lists fuel amount and temperature.
   */
  public void addTooltip(GuiGraphics graphics, int mouseX, int mouseY, boolean hasTank) {
    if (mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height) {
      graphics.renderTooltip(Minecraft.getInstance().font,
          Component.translatable(hasTank ? "gui.tconstruct.melting.fuel" : "gui.tconstruct.melting.no_tank"), mouseX, mouseY);
    }
  }
}
