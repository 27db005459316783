// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.module;

import java.util.HashMap;
import java.util.Map;

public final class ModuleHookMap {
  private final Map<ModuleHook<?>, Object> hooks;

  private ModuleHookMap(Map<ModuleHook<?>, Object> hooks) {
    this.hooks = hooks;
  }

  public <T> T getOrDefault(ModuleHook<T> hook) {
    return hook.filter().cast(hooks.getOrDefault(hook, hook.defaultInstance()));
  }

  public static final class Builder {
    private final Map<ModuleHook<?>, Object> hooks = new HashMap<>();

    public Builder addHook(Object module, ModuleHook<?>... hooks) {
      for (ModuleHook<?> hook : hooks) {
        // A later module replaces an earlier one; Tinkers' Construct merges modules per hook.
        this.hooks.put(hook, hook.filter().cast(module));
      }
      return this;
    }

    public ModuleHookMap build() {
      return new ModuleHookMap(hooks);
    }
  }
}
