// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.shared.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.block.entity.BlockEntity;

public class TriggeringMultiModuleContainerMenu<TILE extends BlockEntity> extends AbstractContainerMenu {
  private final TILE tile;
  private final Inventory inventory;

  protected TriggeringMultiModuleContainerMenu(MenuType<?> type, int id, Inventory inventory, TILE tile) {
    super(type, id);
    this.tile = tile;
    this.inventory = inventory;
  }

  public TILE getTile() {
    return tile;
  }

  protected void addInventorySlots() {
    for (int row = 0; row < 3; row++) {
      for (int column = 0; column < 9; column++) {
        addSlot(new Slot(inventory, 9 + row * 9 + column, 8 + column * 18, 84 + row * 18));
      }
    }
    for (int column = 0; column < 9; column++) {
      addSlot(new Slot(inventory, column, 8 + column * 18, 142));
    }
  }
}
