// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.tools.layout;

import net.minecraft.world.item.ItemStack;

public record StationSlotLayout(ItemStack icon) {
  public Icon getIcon() {
    return new Icon(icon);
  }

  public record Icon(Object value) {
    public <T> T getValue(Class<T> type) {
      return type.isInstance(value) ? type.cast(value) : null;
    }
  }
}
