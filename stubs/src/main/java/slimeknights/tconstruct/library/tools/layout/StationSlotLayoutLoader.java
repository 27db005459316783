// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.tools.layout;

import java.util.ArrayList;
import java.util.List;

public final class StationSlotLayoutLoader {
  private static final StationSlotLayoutLoader INSTANCE = new StationSlotLayoutLoader();
  /**
   * Never filled here; Tinkers' Construct loads layouts from datapacks.
   */
  private final List<StationSlotLayout> layouts = new ArrayList<>();

  public static StationSlotLayoutLoader getInstance() {
    return INSTANCE;
  }

  public List<StationSlotLayout> getSortedSlots() {
    return layouts;
  }
}
