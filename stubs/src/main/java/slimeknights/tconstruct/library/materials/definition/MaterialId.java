// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.materials.definition;

import net.minecraft.resources.ResourceLocation;

public class MaterialId extends ResourceLocation {
  public MaterialId(String namespace, String path) {
    super(namespace, path);
  }
}
