// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;

public final class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  /**
   * The game's Minecraft has no public bufferSource field; its buffers come from renderBuffers()
   * instead.
   */
  public final Font font = new Font();
  public final MultiBufferSource bufferSource = new MultiBufferSource();

  public static Minecraft getInstance() {
    return INSTANCE;
  }
}
