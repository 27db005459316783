// Stand-in for Minecraft: only what this mod calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
  private final Deque<Float> scales = new ArrayDeque<>();

  public PoseStack() {
    scales.push(1.0F);
  }

  public void pushPose() {
    scales.push(scales.peek());
  }

  public void popPose() {
    scales.pop();
  }

  public void scale(float x, float y, float z) {
    // Keeps x only; Minecraft scales all three axes.
    scales.push(scales.pop() * x);
  }

  public float scale() {
    return scales.peek();
  }
}
