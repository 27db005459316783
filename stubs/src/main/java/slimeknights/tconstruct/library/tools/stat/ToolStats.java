// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.tools.stat;

public final class ToolStats {
  public static final Stat DURABILITY = new Stat("durability", 0.0F);
  public static final Stat ATTACK_DAMAGE = new Stat("attack_damage", 0.0F);
  public static final Stat ATTACK_SPEED = new Stat("attack_speed", 1.6F);
  public static final Stat ARMOR_TOUGHNESS = new Stat("armor_toughness", 0.0F);
  public static final Stat KNOCKBACK_RESISTANCE = new Stat("knockback_resistance", 0.0F);
  public static final Stat BLOCK_AMOUNT = new Stat("block_amount", 0.0F);
  public static final Stat BLOCK_ANGLE = new Stat("block_angle", 0.0F);

  private ToolStats() {}

  /**
   * Tinkers' Construct stats also clamp to a range and can multiply; these only add.
   */
  public record Stat(String name, float defaultValue) {
    public void add(ModifierStatsBuilder builder, double amount) {
      builder.set(this, builder.getStat(this) + (float) amount);
    }
  }
}
