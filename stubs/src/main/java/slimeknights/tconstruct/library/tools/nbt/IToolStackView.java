// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.tools.nbt;

public interface IToolStackView extends IToolContext {
  StatsNBT getStats();
}
