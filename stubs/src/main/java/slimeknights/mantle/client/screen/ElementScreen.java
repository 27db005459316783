// Stand-in for Mantle: only what this mod calls.
package slimeknights.mantle.client.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class ElementScreen {
  private final ResourceLocation texture;
  private final int u;
  private final int v;
  private final int width;
  private final int height;

  public ElementScreen(ResourceLocation texture, int u, int v, int width, int height) {
    this.texture = texture;
    this.u = u;
    this.v = v;
    this.width = width;
    this.height = height;
  }

  public void draw(GuiGraphics graphics, int x, int y) {
    graphics.blit(texture, x, y, u, v, width, height);
  }
}
