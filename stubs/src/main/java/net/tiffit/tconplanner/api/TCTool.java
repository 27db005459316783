// Stand-in for Neo Planner: only what this mod calls.
package net.tiffit.tconplanner.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;

import slimeknights.tconstruct.library.tools.item.IModifiable;
import slimeknights.tconstruct.library.tools.layout.StationSlotLayout;

public class TCTool {
  private final Item item;
  private final int partCount;

  private TCTool(Item item, IModifiable modifiable, StationSlotLayout layout, int partCount) {
    this.item = item;
    this.partCount = partCount;
  }

  public static List<TCTool> getTools() {
    // Always a new empty list in this stub, where Neo Planner lists the tools it found.
    return new ArrayList<>();
  }

  public Item getItem() {
    return item;
  }

  public int getPartCount() {
    return partCount;
  }
}
