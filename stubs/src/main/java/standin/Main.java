// Stand-in for NeoForge: only what this mod calls.
package standin;

import java.util.List;
import java.util.stream.Collectors;

import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import slimeknights.tconstruct.tables.TinkerTables;

// The start: loads the game with the mods on the class path and prints what the load produced.
public final class Main {
  private Main() {}

  public static void main(String[] args) {
    Host host = Host.load();
    System.out.printf("renbero: %d items, %d blocks, %d fluids registered%n",
        count(Registries.ITEM), count(Registries.BLOCK), count(Registries.FLUID));
    CreativeModeTab tab = Registry.of(Registries.CREATIVE_MODE_TAB).get(ResourceLocation.fromNamespaceAndPath("renbero", "tinkers_arsenal"));
    System.out.printf("creative tab '%s': %d items%n", tab.getDisplayName().getString(), tab.getDisplayItems().size());
    System.out.printf("anvil slots: tinkers_anvil %d, scorched_anvil %d%n",
        TinkerTables.tinkersAnvil.get().getSlotCount(), TinkerTables.scorchedAnvil.get().getSlotCount());
    Registry<BlockEntityType<?>> types = Registry.of(Registries.BLOCK_ENTITY_TYPE);
    Registry<Block> blocks = Registry.of(Registries.BLOCK);
    for (ResourceLocation id : types.keySet()) {
      List<String> accepted = blocks.keySet().stream().filter(block -> block.getNamespace().equals("renbero"))
          .filter(block -> types.get(id).isValid(blocks.get(block).defaultBlockState())).map(ResourceLocation::toString).toList();
      System.out.printf("%s accepts %s%n", id, accepted);
    }
    BlockEntityType<?> tank = types.get(ResourceLocation.fromNamespaceAndPath("renbero", "voidworks_tank"));
    BlockEntityRendererProvider<?> renderer = host.renderers.blockEntityRenderers.get(tank);
    System.out.printf("voidworks_tank renderer: %s%n", renderer == null ? "none" : renderer.create(new BlockEntityRendererProvider.Context()).getClass().getSimpleName());
    for (IRecipeCategory<?> category : host.jei.categories) {
      System.out.printf("JEI category %s '%s': %d recipes, catalysts %s%n", category.getRecipeType().getUid(), category.getTitle().getString(),
          host.jei.recipes.getOrDefault(category.getRecipeType(), List.of()).size(),
          host.jei.catalysts.getOrDefault(category.getRecipeType(), List.of()).stream().map(stack -> Registry.of(Registries.ITEM).getKey(stack.getItem()).toString()).collect(Collectors.joining(", ")));
    }
  }

  private static long count(ResourceKey<? extends Registry<?>> key) {
    return Registry.of((ResourceKey) key).keySet().stream().filter(id -> ((ResourceLocation) id).getNamespace().equals("renbero")).count();
  }
}
