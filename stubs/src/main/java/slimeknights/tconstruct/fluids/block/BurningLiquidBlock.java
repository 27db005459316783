// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.fluids.block;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.MapColor;

public class BurningLiquidBlock extends Block {
  public BurningLiquidBlock(Properties properties) {
    super(properties);
  }

  public static Function<Supplier<? extends Fluid>, BurningLiquidBlock> createBurning(MapColor color, int lightLevel, int burnTime, float damage) {
    // burnTime and damage go unused here; Tinkers' block burns and hurts entities inside it.
    return fluid -> new BurningLiquidBlock(Properties.of().mapColor(color).lightLevel(state -> lightLevel));
  }
}
