// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.world.level.block.state.properties;

public final class BooleanProperty {
  private final String name;

  private BooleanProperty(String name) {
    this.name = name;
  }

  public static BooleanProperty create(String name) {
    return new BooleanProperty(name);
  }

  @Override
  public String toString() {
    return name;
  }
}
