/*
 * Checks the voidworks structure with block tags in the renbero namespace instead of fixed blocks.
 * Each isValid method asks whether the block's built-in registry holder belongs to its tag, so
 * data packs decide which blocks count as structure, floor, wall or tank. The rest of the
 * structure check comes from HeatingStructureMultiblock. VoidworksBlockEntity creates one instance
 * per controller and passes itself as the parent.
 */
package io.github.renbero;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

import slimeknights.tconstruct.smeltery.block.entity.multiblock.HeatingStructureMultiblock;

public class VoidworksMultiblock extends HeatingStructureMultiblock<VoidworksBlockEntity> {
    public static final TagKey<Block> STRUCTURE = tag("voidworks_structure");
    public static final TagKey<Block> FLOOR = tag("voidworks_floor");
    public static final TagKey<Block> WALL = tag("voidworks_wall");
    public static final TagKey<Block> TANKS = tag("voidworks_tanks");

    public VoidworksMultiblock(VoidworksBlockEntity parent) {
        super(parent, true, false, false);
    }

    /**
     * Builds a block tag key renbero:name; the key only names the tag, and its members come from
     * tag data.
     */
    private static TagKey<Block> tag(String name) {
        return TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("renbero", name));
    }

    @Override
    protected boolean isValidBlock(Block block) {
        return block.builtInRegistryHolder().is(STRUCTURE);
    }

    @Override
    protected boolean isValidFloor(Block block) {
        return block.builtInRegistryHolder().is(FLOOR);
    }

    @Override
    protected boolean isValidTank(Block block) {
        return block.builtInRegistryHolder().is(TANKS);
    }

    @Override
    protected boolean isValidWall(Block block) {
        return block.builtInRegistryHolder().is(WALL);
    }
}
