// Stand-in for JEI: only what this mod calls.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
  IGuiHelper getGuiHelper();
}
