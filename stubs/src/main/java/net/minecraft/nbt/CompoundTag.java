// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CompoundTag implements Tag {
  private final Map<String, Object> values = new LinkedHashMap<>();

  public boolean contains(String key) {
    return values.containsKey(key);
  }

  public Set<String> getAllKeys() {
    return values.keySet();
  }

  public void putInt(String key, int value) {
    values.put(key, value);
  }

  public int getInt(String key) {
    // Reads only ints; Minecraft converts any stored number, so a float or boolean gives 0 here.
    return values.get(key) instanceof Integer value ? value : 0;
  }

  public void putFloat(String key, float value) {
    values.put(key, value);
  }

  public float getFloat(String key) {
    return values.get(key) instanceof Float value ? value : 0;
  }

  public void putBoolean(String key, boolean value) {
    values.put(key, value);
  }

  public boolean getBoolean(String key) {
    return values.get(key) instanceof Boolean value && value;
  }

  public void putString(String key, String value) {
    values.put(key, value);
  }

  public String getString(String key) {
    return values.get(key) instanceof String value ? value : "";
  }

  public void put(String key, Tag tag) {
    values.put(key, tag);
  }

  public CompoundTag getCompound(String key) {
    return values.get(key) instanceof CompoundTag value ? value : new CompoundTag();
  }
}
