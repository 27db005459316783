// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.modifiers;

import java.util.Random;

import slimeknights.tconstruct.library.module.ModuleHookMap;

public class Modifier {
  public static final Random RANDOM = new Random();
  private final ModuleHookMap hooks;

  public Modifier() {
    ModuleHookMap.Builder builder = new ModuleHookMap.Builder();
    registerHooks(builder);
    hooks = builder.build();
  }

  protected void registerHooks(ModuleHookMap.Builder hookBuilder) {}

  public ModuleHookMap getHooks() {
    return hooks;
  }
}
