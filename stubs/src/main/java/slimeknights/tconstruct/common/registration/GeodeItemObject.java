// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.common.registration;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredHolder;

import slimeknights.mantle.registration.object.ItemObject;

public class GeodeItemObject extends ItemObject<Item> {
  private final ItemObject<Block> block;
  private final ItemObject<Block> budding;
  private final Map<BudSize, ItemObject<Block>> buds = new EnumMap<>(BudSize.class);

  public GeodeItemObject(DeferredHolder<Item, ? extends Item> item, BlockDeferredRegisterExtension registry, MapColor color,
      SoundType blockSound, SoundEvent chimeSound, SoundType clusterSound, int baseLight, Item.Properties properties) {
    super(item);
    String name = item.getId().getPath();
    Function<Block, Item> blockItem = block -> new BlockItem(block, properties);
    // Every block here is a plain Block, and chimeSound and baseLight go unused, where Tinkers'
    // registers crystal, budding and cluster block classes that grow and give light.
    block = registry.register(name + "_block", () -> new Block(BlockBehaviour.Properties.of().mapColor(color).sound(blockSound)), blockItem);
    budding = registry.register("budding_" + name, () -> new Block(BlockBehaviour.Properties.of().mapColor(color).sound(blockSound)), blockItem);
    for (BudSize size : BudSize.values()) {
      String budName = size == BudSize.CLUSTER ? name + "_cluster" : size.name().toLowerCase(Locale.ROOT) + "_" + name + "_bud";
      buds.put(size, registry.register(budName, () -> new Block(BlockBehaviour.Properties.of().mapColor(color).sound(clusterSound)), blockItem));
    }
  }

  public Block getBlock() {
    return block.get();
  }

  public Block getBudding() {
    return budding.get();
  }

  public Block getBud(BudSize size) {
    return buds.get(size).get();
  }

  public enum BudSize {
    SMALL, MEDIUM, LARGE, CLUSTER
  }
}
