// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery.block.entity.controller;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import slimeknights.tconstruct.smeltery.block.controller.ControllerBlock;
import slimeknights.tconstruct.smeltery.block.entity.module.EntityMeltingModule;
import slimeknights.tconstruct.smeltery.block.entity.module.FuelModule;
import slimeknights.tconstruct.smeltery.block.entity.module.MeltingModuleInventory;
import slimeknights.tconstruct.smeltery.block.entity.module.SmelteryTank;
import slimeknights.tconstruct.smeltery.block.entity.multiblock.HeatingStructureMultiblock;
import slimeknights.tconstruct.smeltery.menu.HeatingStructureContainerMenu;

public abstract class HeatingStructureBlockEntity extends BlockEntity {
  public static final BlockEntityTicker<HeatingStructureBlockEntity> SERVER_TICKER = (level, pos, state, self) -> self.serverTick(level, pos, state);
  private static final int CAPACITY_PER_BLOCK = 1000;
  private final HeatingStructureMultiblock<?> multiblock = createMultiblock();
  protected HeatingStructureMultiblock.StructureData structure;
  protected int tick;
  protected int fuelRate = 1;
  protected final SmelteryTank tank = new SmelteryTank();
  protected final MeltingModuleInventory meltingInventory = new MeltingModuleInventory();
  protected final FuelModule fuelModule = new FuelModule(this, () -> structure == null ? List.of() : structure.getTanks());
  protected final EntityMeltingModule entityModule = new EntityMeltingModule();

  protected HeatingStructureBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
    super(type, pos, state);
  }

  protected abstract HeatingStructureMultiblock<?> createMultiblock();

  protected abstract void heat();

  public Component getDefaultName() {
    return Component.translatable("gui.tconstruct.smeltery");
  }

  protected void serverTick(Level level, BlockPos pos, BlockState state) {
    // Detection runs only while no structure is held, and a found structure is never checked
    // again; Tinkers' Construct rechecks it when its blocks change.
    if (structure == null) {
      structure = multiblock.detectMultiblock(level, pos);
      if (structure != null) {
        tank.setCapacity(structure.getVolume() * CAPACITY_PER_BLOCK);
        meltingInventory.resize(structure.getVolume());
      }
    }
    if (structure != null) {
      heat();
    }
    tick = (tick + 1) % 20;
  }

  protected void cool() {
    meltingInventory.coolItems();
    if (getBlockState().getValue(ControllerBlock.ACTIVE)) {
      level.setBlockAndUpdate(worldPosition, getBlockState().setValue(ControllerBlock.ACTIVE, false));
    }
  }

  public HeatingStructureMultiblock.StructureData getStructure() {
    return structure;
  }

  public SmelteryTank getTank() {
    return tank;
  }

  public MeltingModuleInventory getMeltingInventory() {
    return meltingInventory;
  }

  public FuelModule getFuelModule() {
    return fuelModule;
  }

  public HeatingStructureContainerMenu createMenu(int id, Inventory inventory, Player player) {
    return new HeatingStructureContainerMenu(id, inventory, this);
  }
}
