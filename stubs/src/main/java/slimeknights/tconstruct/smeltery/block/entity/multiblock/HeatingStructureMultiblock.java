// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery.block.entity.multiblock;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import slimeknights.tconstruct.smeltery.block.entity.controller.HeatingStructureBlockEntity;

public class HeatingStructureMultiblock<T extends HeatingStructureBlockEntity> {
  private static final int MAX_SIZE = 16;
  private final boolean hasFloor;
  private final boolean hasFrame;

  /**
   * The parent and hasCeiling arguments are dropped, so no ceiling layer is ever checked; Tinkers'
   * Construct also checks a top layer when hasCeiling is set.
   */
  public HeatingStructureMultiblock(T parent, boolean hasFloor, boolean hasFrame, boolean hasCeiling) {
    this.hasFloor = hasFloor;
    this.hasFrame = hasFrame;
  }

  /**
   * These four checks all return false in this stub, so any layer with a ring of wall, tank or
   * floor blocks is rejected; Tinkers' Construct tests blocks against its structure tags.
   */
  protected boolean isValidBlock(Block block) {
    return false;
  }

  protected boolean isValidFloor(Block block) {
    return false;
  }

  protected boolean isValidTank(Block block) {
    return false;
  }

  protected boolean isValidWall(Block block) {
    return false;
  }

  // The inside is the empty cuboid that starts right behind the controller, on its +z side.
  public StructureData detectMultiblock(Level level, BlockPos controller) {
    BlockPos start = controller.offset(0, 0, 1);
    int west = reach(level, start, -1, 0);
    int east = reach(level, start, 1, 0);
    int south = reach(level, start, 0, 1);
    if (!level.isEmptyBlock(start) || west < 0 || east < 0 || south < 0) {
      return null;
    }
    BlockPos min = start.offset(-west, 0, 0);
    BlockPos max = start.offset(east, 0, south);
    if (hasFloor && layer(level, min, max, min.getY() - 1, controller) == null) {
      return null;
    }
    List<BlockPos> tanks = layer(level, min, max, min.getY(), controller);
    if (tanks == null) {
      return null;
    }
    int top = min.getY();
    for (List<BlockPos> above; top - min.getY() < MAX_SIZE && (above = layer(level, min, max, top + 1, controller)) != null; top++) {
      tanks.addAll(above);
    }
    return new StructureData(min, new BlockPos(max.getX(), top, max.getZ()), tanks);
  }

  private static int reach(Level level, BlockPos start, int dx, int dz) {
    for (int steps = 0; steps <= MAX_SIZE; steps++) {
      if (!level.isEmptyBlock(start.offset(dx * (steps + 1), 0, dz * (steps + 1)))) {
        return steps;
      }
    }
    return -1;
  }

  // A floor layer needs floor blocks under the inside; a wall layer an empty inside ringed by walls and tanks.
  private List<BlockPos> layer(Level level, BlockPos min, BlockPos max, int y, BlockPos controller) {
    boolean floor = y < min.getY();
    List<BlockPos> tanks = new ArrayList<>();
    for (int x = min.getX() - 1; x <= max.getX() + 1; x++) {
      for (int z = min.getZ() - 1; z <= max.getZ() + 1; z++) {
        BlockPos pos = new BlockPos(x, y, z);
        boolean inside = x >= min.getX() && x <= max.getX() && z >= min.getZ() && z <= max.getZ();
        boolean corner = (x < min.getX() || x > max.getX()) && (z < min.getZ() || z > max.getZ());
        BlockState state = level.getBlockState(pos);
        Block block = state == null ? null : state.getBlock();
        if (inside && !floor) {
          if (block != null) {
            return null;
          }
        } else if (inside) {
          if (block == null || !isValidBlock(block) || !isValidFloor(block)) {
            return null;
          }
        } else if ((hasFrame || !corner && !floor) && !pos.equals(controller)) {
          if (block == null || !isValidBlock(block) || !isValidWall(block) && !isValidTank(block)) {
            return null;
          }
          if (isValidTank(block)) {
            tanks.add(pos);
          }
        }
      }
    }
    return tanks;
  }

  public record StructureData(BlockPos minPos, BlockPos maxPos, List<BlockPos> getTanks) {
    public boolean hasTanks() {
      return !getTanks.isEmpty();
    }

    public int getVolume() {
      return (maxPos.getX() - minPos.getX() + 1) * (maxPos.getY() - minPos.getY() + 1) * (maxPos.getZ() - minPos.getZ() + 1);
    }
  }
}
