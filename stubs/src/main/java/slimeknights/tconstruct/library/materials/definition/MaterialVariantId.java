// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.materials.definition;

public record MaterialVariantId(MaterialId getId) {}
