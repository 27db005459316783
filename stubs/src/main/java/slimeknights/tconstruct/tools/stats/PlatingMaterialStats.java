// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.tools.stats;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public record PlatingMaterialStats(int durability, float toughness, float knockbackResistance) {
  public static final Type HELMET = new Type("plating_helmet");
  public static final Type CHESTPLATE = new Type("plating_chestplate");
  public static final Type LEGGINGS = new Type("plating_leggings");
  public static final Type BOOTS = new Type("plating_boots");
  public static final Type SHIELD = new Type("plating_shield");
  public static final List<Type> TYPES = List.of(HELMET, CHESTPLATE, LEGGINGS, BOOTS, SHIELD);

  public record Type(ResourceLocation getId) {
    private Type(String name) {
      this(ResourceLocation.fromNamespaceAndPath("tconstruct", name));
    }
  }
}
