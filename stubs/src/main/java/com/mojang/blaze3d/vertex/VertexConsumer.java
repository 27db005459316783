// Stand-in for Minecraft: only what this mod calls.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {}
