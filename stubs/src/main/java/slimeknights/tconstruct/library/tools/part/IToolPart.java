// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.tools.part;

import net.minecraft.resources.ResourceLocation;

public interface IToolPart {
  ResourceLocation getStatType();
}
