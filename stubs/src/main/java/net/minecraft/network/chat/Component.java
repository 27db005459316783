// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public final class Component {
  private final String text;
  private final Object[] args;
  private final boolean literal;

  private Component(String text, Object[] args, boolean literal) {
    this.text = text;
    this.args = args;
    this.literal = literal;
  }

  public static Component translatable(String key, Object... args) {
    return new Component(key, args, false);
  }

  public static Component literal(String text) {
    return new Component(text, new Object[0], true);
  }

  public Component withStyle(ChatFormatting style) {
    // Ignores the style; Minecraft applies it to the component.
    return this;
  }

  public String getString() {
    return literal ? text : String.format(Language.getInstance().getOrDefault(text), args);
  }

  @Override
  public String toString() {
    return getString();
  }
}
