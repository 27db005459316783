// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class MultiBufferSource {
  public final List<String> drawn = new ArrayList<>();
}
