// Stand-in for NeoForge: only what this mod calls.
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * A second provider for the same type replaces the first in this stub; NeoForge keeps both and
 * tries each in turn.
 */
public final class BlockCapability<T, C> {
  private final Map<BlockEntityType<?>, ICapabilityProvider<BlockEntity, C, T>> providers = new HashMap<>();

  @SuppressWarnings("unchecked")
  void register(BlockEntityType<?> type, ICapabilityProvider<?, C, T> provider) {
    providers.put(type, (ICapabilityProvider<BlockEntity, C, T>) provider);
  }

  public T getCapability(BlockEntity blockEntity, C context) {
    ICapabilityProvider<BlockEntity, C, T> provider = providers.get(blockEntity.getType());
    return provider == null ? null : provider.getCapability(blockEntity, context);
  }
}
