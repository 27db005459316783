// Stand-in for Neo Planner: only what this mod calls.
package net.tiffit.tconplanner.screen;

import java.util.List;

import net.tiffit.tconplanner.api.TCTool;

public class PlannerScreen {
  private final List<TCTool> tools;

  public PlannerScreen() {
    tools = TCTool.getTools();
  }

  public List<TCTool> getTools() {
    return tools;
  }
}
