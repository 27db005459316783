package io.github.renbero;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The Voidworks catalyst slot. It takes only stabilized void catalyst, as the block entity keeps
 * nothing else.
 */
public class VoidCatalystSlot extends Slot {
    public VoidCatalystSlot(VoidworksBlockEntity voidworks, int slot, int x, int y) {
        super(voidworks, slot, x, y);
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        return stack.is(NeoTinkersExpansion.STABILIZED_VOID_CATALYST.get());
    }
}
