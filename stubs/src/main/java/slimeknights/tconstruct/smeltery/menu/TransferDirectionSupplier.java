// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery.menu;

public interface TransferDirectionSupplier {
  boolean isFilling();
}
