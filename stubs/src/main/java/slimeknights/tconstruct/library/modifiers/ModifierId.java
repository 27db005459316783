// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.modifiers;

import net.minecraft.resources.ResourceLocation;

public class ModifierId extends ResourceLocation {
  public ModifierId(String namespace, String path) {
    super(namespace, path);
  }
}
