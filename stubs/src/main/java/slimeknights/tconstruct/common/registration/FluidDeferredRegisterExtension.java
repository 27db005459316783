// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.common.registration;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import slimeknights.mantle.fluid.UnplaceableFluid;
import slimeknights.mantle.registration.object.FlowingFluidObject;
import slimeknights.mantle.registration.object.FluidObject;
import slimeknights.tconstruct.fluids.block.BurningLiquidBlock;

public class FluidDeferredRegisterExtension {
  private final DeferredRegister<Block> blocks;
  private final DeferredRegister<FluidType> types;
  private final DeferredRegister<Fluid> fluids;
  private final DeferredRegister.Items items;

  public FluidDeferredRegisterExtension(String modId) {
    blocks = DeferredRegister.create(Registries.BLOCK, modId);
    types = DeferredRegister.create(FluidType.REGISTRY, modId);
    fluids = DeferredRegister.create(Registries.FLUID, modId);
    items = DeferredRegister.createItems(modId);
  }

  public Builder register(String name) {
    return new Builder(name);
  }

  public Builder registerMetal(String name) {
    return register(name);
  }

  public void register(IEventBus bus) {
    blocks.register(bus);
    types.register(bus);
    fluids.register(bus);
    items.register(bus);
  }

  public final class Builder {
    private final String name;
    private FluidType.Properties type;
    private Function<Supplier<? extends Fluid>, ? extends Block> block;
    private boolean bucket;

    private Builder(String name) {
      this.name = name;
    }

    public Builder type(FluidType.Properties type) {
      this.type = type;
      return this;
    }

    public Builder block(Function<Supplier<? extends Fluid>, ? extends Block> block) {
      this.block = block;
      return this;
    }

    public Builder burningBlock(MapColor color, int lightLevel, int burnTime, float damage) {
      return block(BurningLiquidBlock.createBurning(color, lightLevel, burnTime, damage));
    }

    public Builder bucket() {
      bucket = true;
      return this;
    }

    /**
     * Does nothing in this stub; Tinkers' adds the fluid to a common tag here.
     */
    public Builder commonTag() {
      return this;
    }

    public FlowingFluidObject<BaseFlowingFluid> flowing() {
      DeferredHolder<FluidType, FluidType> fluidType = registerType();
      // Source and flowing entries use one plain class here, unlike NeoForge's separate Source and
      // Flowing subclasses.
      DeferredHolder<Fluid, BaseFlowingFluid> still = fluids.register(name, () -> new BaseFlowingFluid(fluidType));
      fluids.register("flowing_" + name, () -> new BaseFlowingFluid(fluidType));
      if (block != null) {
        blocks.register(name, () -> block.apply(still));
      }
      // The bucket is a plain Item in this stub, where Mantle's builder makes a bucket item that
      // places the fluid.
      return new FlowingFluidObject<>(still, bucket ? items.register(name + "_bucket", () -> new Item(new Item.Properties())) : null);
    }

    public FluidObject<UnplaceableFluid> unplacable() {
      DeferredHolder<FluidType, FluidType> fluidType = registerType();
      return new FluidObject<>(fluids.register(name, () -> new UnplaceableFluid(fluidType)), null);
    }

    private DeferredHolder<FluidType, FluidType> registerType() {
      FluidType.Properties properties = type;
      return types.register(name, () -> new FluidType(properties));
    }
  }
}
