// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.core;

public enum Direction {
  DOWN, UP, NORTH, SOUTH, WEST, EAST
}
