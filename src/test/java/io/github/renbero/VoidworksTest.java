/*
 * Tests the Voidworks block entity on a one-block structure. It covers which blocks let it form,
 * what its tank accepts and how it renders, heating from molten voidstone fuel, remelting
 * voidmetal ingots, the catalyst-driven transform of molten metals, and saving the catalyst slot.
 * build() places the blocks and returns the controller. fuelled() adds 100 mB of voidstone and
 * ticks once. The other helpers tick the level and read tanks. A test that changes the shared
 * FUELS list puts it back.
 */
package io.github.renbero;

import static io.github.renbero.NeoTinkersExpansion.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction;

import org.junit.jupiter.api.Test;

import slimeknights.tconstruct.library.recipe.fuel.MeltingFuel;
import slimeknights.tconstruct.smeltery.block.controller.ControllerBlock;
import standin.Host;

class VoidworksTest {
  /**
   * tank() finds the west wall through TANK, so build() must keep placing its west block there.
   */
  static final BlockPos CONTROLLER = new BlockPos(0, 1, 0);
  static final BlockPos TANK = new BlockPos(-1, 1, 1);

  static {
    Host.load();
  }

  // A one-block Voidworks: floor under the inside, the controller, a tank and two more walls around it.
  static VoidworksBlockEntity build(Block west, Block east) {
    Level level = new Level(false);
    // The inside is (0,1,1). The casing below it, the west and east walls at x -1 and 1, the duct
    // at z 2 and the controller at z 0 close it in. The cast expects a VoidworksBlockEntity at
    // CONTROLLER.
    level.setBlockAndUpdate(new BlockPos(0, 0, 1), VOIDWORKS_CASING.get().defaultBlockState());
    level.setBlockAndUpdate(TANK, west.defaultBlockState());
    level.setBlockAndUpdate(new BlockPos(1, 1, 1), east.defaultBlockState());
    level.setBlockAndUpdate(new BlockPos(0, 1, 2), VOIDWORKS_DUCT.get().defaultBlockState());
    level.setBlockAndUpdate(CONTROLLER, VOIDWORKS_CONTROLLER.get().defaultBlockState());
    return (VoidworksBlockEntity) level.getBlockEntity(CONTROLLER);
  }

  // Formed, with molten voidstone in its tank, after its first tick.
  static VoidworksBlockEntity fuelled() {
    VoidworksBlockEntity voidworks = build(VOIDWORKS_TANK.get(), VOIDWORKS_CASING.get());
    // Fuel goes in through the block capability on the tank wall, not through the controller's own
    // tank. The tick that follows lets the structure form.
    tank(voidworks).fill(new FluidStack(MOLTEN_VOIDSTONE.get(), 100), FluidAction.EXECUTE);
    voidworks.getLevel().tick();
    return voidworks;
  }

  static IFluidHandler tank(BlockEntity controller) {
    return controller.getLevel().getCapability(Capabilities.FluidHandler.BLOCK, TANK, null);
  }

  static void tick(VoidworksBlockEntity voidworks, int ticks) {
    for (int i = 0; i < ticks; i++) {
      voidworks.getLevel().tick();
    }
  }

  static int amount(VoidworksBlockEntity voidworks, Fluid fluid) {
    // Sums every stack of the fluid in the controller's tank; 0 when there is none.
    return voidworks.getTank().getFluids().stream().filter(stack -> stack.getFluid() == fluid).mapToInt(FluidStack::getAmount).sum();
  }

  @Test
  void structureFormsOnlyFromTaggedBlocks() {
    VoidworksBlockEntity voidworks = build(VOIDWORKS_TANK.get(), VOIDWORKS_CHUTE.get());
    voidworks.getLevel().tick();
    assertNotNull(voidworks.getStructure());
    // A chute may stand as the east wall, and only TANK is listed as a tank. Voidstone bricks in
    // that place stop the structure forming.
    assertEquals(List.of(TANK), voidworks.getStructure().getTanks());

    VoidworksBlockEntity wrong = build(VOIDWORKS_TANK.get(), VOIDSTONE_BRICKS.get());
    wrong.getLevel().tick();
    assertNull(wrong.getStructure());
  }

  @Test
  void tankTakesOnlyMoltenVoidstoneAndIsDrawn() {
    VoidworksBlockEntity voidworks = build(VOIDWORKS_TANK.get(), VOIDWORKS_CASING.get());
    IFluidHandler tank = tank(voidworks);
    // All 500 mB of voidstone goes in, while echolite and an empty stack are refused. After 200 mB
    // is drained, 300 remain, which the renderer draws as 300 of 4000.
    assertEquals(500, tank.fill(new FluidStack(MOLTEN_VOIDSTONE.get(), 500), FluidAction.EXECUTE));
    assertEquals(0, tank.fill(new FluidStack(MOLTEN_ECHOLITE.get(), 100), FluidAction.EXECUTE));
    assertEquals(0, tank.fill(FluidStack.EMPTY, FluidAction.EXECUTE));
    assertFalse(tank.isFluidValid(0, new FluidStack(MOLTEN_ECHOLITE.get(), 100)));
    assertEquals(200, tank.drain(200, FluidAction.EXECUTE).getAmount());

    @SuppressWarnings("unchecked")
    BlockEntityRenderer<BlockEntity> renderer = (BlockEntityRenderer<BlockEntity>) Host.load().renderers.blockEntityRenderers
        .get(VOIDWORKS_TANK_BLOCK_ENTITY.get()).create(new BlockEntityRendererProvider.Context());
    MultiBufferSource buffer = new MultiBufferSource();
    renderer.render(voidworks.getLevel().getBlockEntity(TANK), 0, new PoseStack(), buffer, 0, 0);
    assertEquals(List.of("fluid renbero:molten_voidstone 300/4000"), buffer.drawn);
  }

  @Test
  void heatingTakesFuelFromTanksAndCoolsWithoutThem() {
    VoidworksBlockEntity voidworks = fuelled();
    assertFalse(voidworks.getBlockState().getValue(ControllerBlock.ACTIVE));
    // It heats only with an item to melt. After 7 ticks the controller is active, 50 of the 100 mB
    // of voidstone have burned, and the temperature is PROCESS_TEMPERATURE.
    voidworks.getMeltingInventory().setStackInSlot(0, new ItemStack(STARDUST));
    tick(voidworks, 7);
    assertTrue(voidworks.getBlockState().getValue(ControllerBlock.ACTIVE));
    assertEquals(50, tank(voidworks).getFluidInTank(0).getAmount());
    assertEquals(VoidworksOperations.PROCESS_TEMPERATURE, voidworks.getFuelModule().getTemperature());

    VoidworksBlockEntity noTanks = build(VOIDWORKS_CASING.get(), VOIDWORKS_CASING.get());
    // ACTIVE is forced on for a structure with no tanks, and two ticks later it must be off.
    noTanks.getLevel().setBlockAndUpdate(CONTROLLER, noTanks.getBlockState().setValue(ControllerBlock.ACTIVE, true));
    tick(noTanks, 2);
    assertFalse(noTanks.getStructure().hasTanks());
    assertFalse(noTanks.getBlockState().getValue(ControllerBlock.ACTIVE));
  }

  @Test
  void voidIngotRemeltsUnlessTheTankIsFull() {
    VoidworksBlockEntity voidworks = fuelled();
    voidworks.getMeltingInventory().setStackInSlot(0, new ItemStack(VOIDMETAL_INGOT));
    tick(voidworks, 18);
    // Fuel is read after 18 ticks, so the 19th tick, which finishes the remelt, can be measured
    // alone.
    int fuel = voidworks.getFuelModule().getFuel();
    tick(voidworks, 1);
    assertTrue(voidworks.getMeltingInventory().getStackInSlot(0).isEmpty());
    assertEquals(VoidworksOperations.INGOT_AMOUNT, amount(voidworks, MOLTEN_VOIDMETAL.get()));
    // the heating cycle burns 1 on that tick, the remelt its 20
    assertEquals(fuel - 1 - VoidworksOperations.PROCESS_FUEL_BURN_COST, voidworks.getFuelModule().getFuel());

    VoidworksBlockEntity full = fuelled();
    // The controller's tank takes echolite up to whatever it holds. After the same 19 ticks the
    // ingot is still there.
    full.getTank().fill(new FluidStack(MOLTEN_ECHOLITE.get(), Integer.MAX_VALUE), FluidAction.EXECUTE);
    full.getMeltingInventory().setStackInSlot(0, new ItemStack(VOIDMETAL_INGOT));
    tick(full, 19);
    assertEquals(1, full.getMeltingInventory().getStackInSlot(0).getCount());
  }

  /**
   * Puts 90 mB of input and the given number of catalysts in slot 0, then runs 19 ticks.
   */
  static VoidworksBlockEntity transform(Fluid input, int catalysts) {
    VoidworksBlockEntity voidworks = fuelled();
    voidworks.getTank().fill(new FluidStack(input, 90), FluidAction.EXECUTE);
    voidworks.setItem(0, new ItemStack(STABILIZED_VOID_CATALYST, catalysts));
    tick(voidworks, 19);
    return voidworks;
  }

  @Test
  void transformSpendsChargesAndHotFuel() {
    VoidworksBlockEntity voidworks = transform(MOLTEN_PROTO_VOIDSTEEL.get(), 1);
    assertEquals(0, amount(voidworks, MOLTEN_PROTO_VOIDSTEEL.get()));
    assertEquals(90, amount(voidworks, MOLTEN_VOIDSTEEL.get()));
    // One catalyst gives 8 charges, and the proto voidsteel transform uses 1, leaving 7 and an
    // empty slot. The nullsteel transform uses 16, which is all of two catalysts.
    assertEquals(7, voidworks.getCatalystCharges());
    assertTrue(voidworks.isEmpty());
    assertEquals(VoidworksOperations.VOIDSTONE_FUEL_RECIPE_DURATION - VoidworksOperations.PROCESS_FUEL_BURN_COST, voidworks.getFuelModule().getFuel());

    VoidworksBlockEntity nullsteel = transform(MOLTEN_EMPYREAN_STEEL.get(), 2);
    assertEquals(90, amount(nullsteel, MOLTEN_NULLSTEEL.get()));
    assertEquals(0, nullsteel.getCatalystCharges());

    assertEquals(90, amount(transform(MOLTEN_PROTO_VOIDSTEEL.get(), 0), MOLTEN_PROTO_VOIDSTEEL.get()));
    // With no catalyst nothing changes. The added fuel matches voidstone in amount and fuel, 50
    // and 140, but burns at 1500, below the 1600 the JEI tooltip asks for. With it first in FUELS,
    // the transform does not run. The finally block takes it out so later tests see the usual
    // list.
    MeltingFuel.FUELS.add(0, new MeltingFuel(MOLTEN_VOIDSTONE.get(), 50, 140, 1500));
    try {
      assertEquals(90, amount(transform(MOLTEN_PROTO_VOIDSTEEL.get(), 1), MOLTEN_PROTO_VOIDSTEEL.get()));
    } finally {
      MeltingFuel.FUELS.remove(0);
    }
  }

  @Test
  void catalystSlotKeepsOnlyCatalystAndSurvivesSaving() {
    VoidworksBlockEntity voidworks = build(VOIDWORKS_TANK.get(), VOIDWORKS_CASING.get());
    // A non-catalyst item does not stay in the slot.
    voidworks.setItem(0, new ItemStack(STARDUST));
    assertTrue(voidworks.isEmpty());
    voidworks.setItem(0, new ItemStack(STABILIZED_VOID_CATALYST, 3));
    // After loadCatalyst, the saved tag restores 8 charges and all 3 catalysts into a new
    // controller.
    voidworks.loadCatalyst();
    CompoundTag saved = new CompoundTag();
    voidworks.saveAdditional(saved, null);

    VoidworksBlockEntity loaded = build(VOIDWORKS_TANK.get(), VOIDWORKS_CASING.get());
    loaded.loadAdditional(saved, null);
    assertEquals(8, loaded.getCatalystCharges());
    assertEquals(3, loaded.getItem(0).getCount());

    // The same keys are overwritten with a negative charge count and a stardust stack. Loading
    // them gives 0 charges and an empty slot.
    saved.putInt("VoidCatalystCharges", -5);
    saved.put("VoidCatalystItem", new ItemStack(STARDUST).save(null));
    loaded.loadAdditional(saved, null);
    assertEquals(0, loaded.getCatalystCharges());
    assertTrue(loaded.isEmpty());
  }
}
