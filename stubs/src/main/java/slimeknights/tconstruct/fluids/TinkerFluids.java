// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.fluids;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.fluids.FluidType;

public final class TinkerFluids {
  public static final Supplier<Fluid> moltenCobalt = molten("molten_cobalt", 1250);
  public static final Supplier<Fluid> moltenManyullyn = molten("molten_manyullyn", 1500);
  public static final Supplier<Fluid> moltenKnightmetal = molten("molten_knightmetal", 1200);

  private TinkerFluids() {}

  private static Supplier<Fluid> molten(String name, int temperature) {
    ResourceLocation id = ResourceLocation.fromNamespaceAndPath("tconstruct", name);
    // Registers at class load, outside any registry event, where Tinkers' uses its deferred fluid
    // register.
    FluidType type = Registry.of(FluidType.REGISTRY).register(id, new FluidType(FluidType.Properties.create().temperature(temperature)
        .descriptionId("fluid.tconstruct." + name)));
    Fluid fluid = Registry.of(Registries.FLUID).register(id, new BaseFlowingFluid(() -> type));
    return () -> fluid;
  }
}
