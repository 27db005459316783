// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public final class Language {
  private static final Language INSTANCE = new Language();
  public final Map<String, String> entries = new HashMap<>();

  public static Language getInstance() {
    return INSTANCE;
  }

  public String getOrDefault(String key) {
    return entries.getOrDefault(key, key);
  }
}
