// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery.block.entity.module;

public class EntityMeltingModule {
  public boolean interactWithEntities() {
    return false;
  }
}
