// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
  public final List<String> drawn = new ArrayList<>();

  public void fill(int minX, int minY, int maxX, int maxY, int color) {
    drawn.add("fill " + minX + " " + minY + " " + maxX + " " + maxY + " " + Integer.toHexString(color));
  }

  public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
    drawn.add("blit " + texture + " " + x + " " + y);
  }

  public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
    drawn.add("string " + text.getString() + " " + x + " " + y + " " + Integer.toHexString(color));
    // Returns x unchanged; Minecraft returns the x just past the drawn text.
    return x;
  }

  public void renderTooltip(Font font, Component text, int x, int y) {
    drawn.add("tooltip " + text.getString());
  }
}
