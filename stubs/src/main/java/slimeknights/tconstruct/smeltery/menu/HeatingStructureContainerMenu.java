// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery.menu;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

import slimeknights.tconstruct.shared.inventory.TriggeringMultiModuleContainerMenu;
import slimeknights.tconstruct.smeltery.block.entity.controller.HeatingStructureBlockEntity;

public class HeatingStructureContainerMenu extends TriggeringMultiModuleContainerMenu<HeatingStructureBlockEntity> {
  public HeatingStructureContainerMenu(int id, Inventory inventory, HeatingStructureBlockEntity structure) {
    // Passes a null menu type; the real menu passes its registered smeltery menu type.
    super(null, id, inventory, structure);
    if (structure != null) {
      Container buckets = new SimpleContainer(2);
      if (inventory.player.level().isClientSide) {
        addSlot(new BucketSlot(buckets, 0, 125, 72));
        addSlot(new ResultSlot(buckets, 1, 125, 106));
      } else {
        addSlot(new BucketInputSlot(buckets, 125, 72, structure.getTank(), () -> true, inventory.player));
        addSlot(new BucketResultSlot(buckets, 125, 106, structure.getTank(), () -> true, inventory.player));
      }
    }
    addInventorySlots();
  }

  public static class BucketSlot extends Slot {
    public BucketSlot(Container container, int index, int x, int y) {
      super(container, index, x, y);
    }
  }

  public static class ResultSlot extends Slot {
    public ResultSlot(Container container, int index, int x, int y) {
      super(container, index, x, y);
    }
  }

  public static class BucketInputSlot extends BucketSlot {
    public BucketInputSlot(Container container, int x, int y, IFluidHandler tank, TransferDirectionSupplier direction, Player player) {
      super(container, 0, x, y);
    }
  }

  public static class BucketResultSlot extends ResultSlot {
    public BucketResultSlot(Container container, int x, int y, IFluidHandler tank, TransferDirectionSupplier direction, Player player) {
      super(container, 1, x, y);
    }
  }
}
