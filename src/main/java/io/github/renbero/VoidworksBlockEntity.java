/*
 * Runs a smeltery-style controller whose heat loop and catalyst slot feed two extra fluid steps,
 * tried on ticks where tick is 0 after the normal server tick. Remelting turns one matching item
 * from the melting inventory into fluid. Transforming drains one tank fluid and fills another, and
 * it needs catalyst charges. Both steps need a fuel temperature of at least PROCESS_TEMPERATURE
 * and enough fuel for their cost. Catalyst items go through a one-slot Container and are turned
 * into charges only when a transform needs them. The charges and the stack are saved to NBT.
 */
package io.github.renbero;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

import slimeknights.tconstruct.smeltery.block.controller.ControllerBlock;
import slimeknights.tconstruct.smeltery.block.entity.controller.SmelteryBlockEntity;
import slimeknights.tconstruct.smeltery.block.entity.module.MeltingModuleInventory;
import slimeknights.tconstruct.smeltery.block.entity.multiblock.HeatingStructureMultiblock;

public class VoidworksBlockEntity extends SmelteryBlockEntity implements Container {
    /**
     * Charges already paid for; transforms spend them, and they are refilled from catalystStack or
     * by loadCatalyst.
     */
    private int catalystCharges = 0;
    /**
     * Slot 0 of the Container; setItem and loadAdditional let only the stabilized void catalyst
     * stay here.
     */
    private ItemStack catalystStack = ItemStack.EMPTY;

    public VoidworksBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    @Override
    protected HeatingStructureMultiblock<?> createMultiblock() {
        return new VoidworksMultiblock(this);
    }

    @Override
    public Component getDefaultName() {
        return Component.translatable("gui.renbero.voidworks");
    }

    @Override
    protected void heat() {
        // Without a formed structure or a level there is nothing to heat.
        if (this.structure == null || this.level == null) {
            return;
        }
        if (!this.structure.hasTanks()) {
            // A structure with no tanks cools instead of burning fuel.
            this.cool();
            return;
        }

        boolean entityMelted = false;
        // Entities are handled on only one tick value, 12; its result decides on the next 0 phase
        // whether fuel is taken without a heat check.
        if (this.tick == 12) {
            entityMelted = this.entityModule.interactWithEntities();
        }

        // The work is spread over four phases: phase 0 finds fuel, 1 heats or cools items, 3 syncs
        // the ACTIVE state and burns fuel, and 2 does nothing.
        switch (this.tick % 4) {
            case 0 -> {
                if (!this.fuelModule.hasFuel()) {
                    if (entityMelted) {
                        this.fuelModule.findFuel(true);
                    } else {
                        // findFuel(false) is used only to read a temperature; findFuel(true)
                        // follows only if the melting inventory can heat at it, so fuel that is
                        // too cold is not taken.
                        int temperature = this.fuelModule.findFuel(false);
                        if (this.meltingInventory.canHeat(temperature)) {
                            this.fuelModule.findFuel(true);
                        }
                    }
                }
            }
            case 1 -> {
                if (this.fuelModule.hasFuel()) {
                    this.meltingInventory.heatItems(this.fuelModule.getTemperature(), this.fuelModule.getRate());
                } else {
                    this.meltingInventory.coolItems();
                }
            }
            case 3 -> {
                boolean hasFuel = this.fuelModule.hasFuel();
                BlockState current = this.getBlockState();
                // The block is written only when ACTIVE differs, so most ticks send no block
                // update.
                if (current.getValue(ControllerBlock.ACTIVE) != hasFuel) {
                    this.level.setBlockAndUpdate(this.worldPosition, current.setValue(ControllerBlock.ACTIVE, hasFuel));
                }
                // Fuel is burned on every phase 3, whether or not anything melted.
                this.fuelModule.decreaseFuel(this.fuelRate);
            }
            default -> {
            }
        }
    }

    @Override
    protected void serverTick(Level level, BlockPos pos, BlockState state) {
        super.serverTick(level, pos, state);
        // The extra steps run on the server, only when tick is 0 and a structure exists. The ||
        // means at most one of them succeeds per pass, and remelting goes first.
        if (!level.isClientSide && this.tick == 0 && this.structure != null) {
            if (this.tryRemeltVoidIngot() || this.tryVoidworkTransform()) {
                // Fluids are synced only when a step changed the tank.
                this.tank.syncFluids();
                this.setChanged();
            }
        }
    }

    private boolean tryRemeltVoidIngot() {
        MeltingModuleInventory inventory = this.getMeltingInventory();
        for (int slot = 0; slot < inventory.getSlots(); slot++) {
            ItemStack stack = inventory.getStackInSlot(slot);
            if (stack.isEmpty()) {
                continue;
            }
            // The first stack matching any remelt decides the pass: if it cannot go ahead, this
            // returns false and no later slot is tried.
            for (VoidworksOperations.Remelt operation : VoidworksOperations.REMELTS) {
                if (!operation.matches(stack)) {
                    continue;
                }
                FluidStack result = operation.outputStack();
                // A simulated fill must take the whole amount before any fuel or item is used.
                if (this.tank.fill(result, IFluidHandler.FluidAction.SIMULATE) < operation.amount()) {
                    return false;
                }
                if (!this.ensureVoidFuel(operation.fuelBurnCost())) {
                    return false;
                }
                // Exactly one item is taken per remelt, after both checks have passed.
                ItemStack removed = inventory.extractItem(slot, 1, false);
                if (removed.isEmpty()) {
                    return false;
                }
                this.tank.fill(result, IFluidHandler.FluidAction.EXECUTE);
                this.fuelModule.decreaseFuel(operation.fuelBurnCost());
                return true;
            }
        }
        return false;
    }

    private boolean tryVoidworkTransform() {
        for (VoidworksOperations.Transform operation : VoidworksOperations.TRANSFORMS) {
            if (this.tryTransform(operation)) {
                return true;
            }
        }
        return false;
    }

    private boolean tryTransform(VoidworksOperations.Transform operation) {
        if (!this.hasFluid(operation.input().get(), operation.amount())) {
            return false;
        }
        FluidStack result = operation.outputStack();
        // The input is drained before the output is filled, so its amount counts as free space:
        // with 100 free, 250 input and 300 output, 350 is at least 300 and the check passes.
        if (this.tank.getRemainingSpace() + operation.amount() < result.getAmount()) {
            return false;
        }
        // Catalyst is checked before fuel, so items turned into charges here stay as charges even
        // if the fuel check then fails.
        if (!this.ensureCatalyst(operation.catalystCharges()) || !this.ensureVoidFuel(operation.fuelBurnCost())) {
            return false;
        }

        // If the output does not fully fit, undo the partial fill and return the drained input.
        FluidStack drained = this.tank.drain(operation.inputStack(), IFluidHandler.FluidAction.EXECUTE);
        if (drained.isEmpty() || drained.getAmount() < operation.amount()) {
            return false;
        }
        int filled = this.tank.fill(result, IFluidHandler.FluidAction.EXECUTE);
        if (filled < result.getAmount()) {
            if (filled > 0) {
                this.tank.drain(new FluidStack(result.getFluid(), filled), IFluidHandler.FluidAction.EXECUTE);
            }
            this.tank.fill(drained, IFluidHandler.FluidAction.EXECUTE);
            return false;
        }

        // Fuel and charges are paid only after the output has fully fit.
        this.fuelModule.decreaseFuel(operation.fuelBurnCost());
        this.catalystCharges -= operation.catalystCharges();
        return true;
    }

    public int getCatalystCharges() {
        return this.catalystCharges;
    }

    /**
     * Adds one item's worth of charges without touching catalystStack, and returns the new total.
     */
    public int loadCatalyst() {
        this.catalystCharges += VoidworksOperations.CATALYST_CHARGES_PER_ITEM;
        this.setChanged();
        return this.catalystCharges;
    }

    @Override
    public void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Stored charges below zero are read as 0.
        this.catalystCharges = Math.max(0, tag.getInt("VoidCatalystCharges"));
        this.catalystStack = tag.contains("VoidCatalystItem")
                ? ItemStack.parseOptional(registries, tag.getCompound("VoidCatalystItem"))
                : ItemStack.EMPTY;
        // A saved stack that is not the catalyst is thrown away, the same as setItem would do.
        if (!this.catalystStack.isEmpty() && !this.catalystStack.is(NeoTinkersExpansion.STABILIZED_VOID_CATALYST.get())) {
            this.catalystStack = ItemStack.EMPTY;
        }
    }

    @Override
    public void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("VoidCatalystCharges", this.catalystCharges);
        // The key is left out when the slot is empty, and loadAdditional then reads EMPTY.
        if (!this.catalystStack.isEmpty()) {
            tag.put("VoidCatalystItem", this.catalystStack.save(registries));
        }
    }

    private boolean hasFluid(Fluid fluid, int amount) {
        // A simulated drain shows whether the tank could give the full amount of this fluid now.
        FluidStack simulated = this.tank.drain(new FluidStack(fluid, amount), IFluidHandler.FluidAction.SIMULATE);
        return !simulated.isEmpty() && simulated.getAmount() >= amount;
    }

    private boolean ensureCatalyst(int requiredCharges) {
        // Each pass uses up one catalyst item for CATALYST_CHARGES_PER_ITEM charges. If each item
        // gave 4 charges and 6 were needed from 0, two items would be used. The loop stops early
        // when the stack runs out.
        while (this.catalystCharges < requiredCharges && this.catalystStack.is(NeoTinkersExpansion.STABILIZED_VOID_CATALYST.get())) {
            this.catalystStack.shrink(1);
            this.catalystCharges += VoidworksOperations.CATALYST_CHARGES_PER_ITEM;
            if (this.catalystStack.isEmpty()) {
                this.catalystStack = ItemStack.EMPTY;
            }
            this.setChanged();
        }
        return this.catalystCharges >= requiredCharges;
    }

    @Override
    public int getContainerSize() {
        // The only slot is 0, the catalyst.
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return this.catalystStack.isEmpty();
    }

    @Override
    public ItemStack getItem(int slot) {
        return slot == 0 ? this.catalystStack : ItemStack.EMPTY;
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        if (slot != 0 || amount <= 0 || this.catalystStack.isEmpty()) {
            return ItemStack.EMPTY;
        }
        // split takes at most the stack's count, and a fully taken stack is replaced with EMPTY.
        ItemStack removed = this.catalystStack.split(amount);
        if (this.catalystStack.isEmpty()) {
            this.catalystStack = ItemStack.EMPTY;
        }
        if (!removed.isEmpty()) {
            this.setChanged();
        }
        return removed;
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        if (slot != 0 || this.catalystStack.isEmpty()) {
            return ItemStack.EMPTY;
        }
        // Hands back the stored stack itself and, unlike removeItem, does not call setChanged.
        ItemStack removed = this.catalystStack;
        this.catalystStack = ItemStack.EMPTY;
        return removed;
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        if (slot != 0) {
            return;
        }
        // A stack that is not the catalyst clears the slot, and a larger count is cut down to
        // getMaxStackSize.
        this.catalystStack = stack.is(NeoTinkersExpansion.STABILIZED_VOID_CATALYST.get()) ? stack : ItemStack.EMPTY;
        if (!this.catalystStack.isEmpty() && this.catalystStack.getCount() > this.getMaxStackSize()) {
            this.catalystStack.setCount(this.getMaxStackSize());
        }
        this.setChanged();
    }

    @Override
    public boolean stillValid(Player player) {
        // The player must be within 8 blocks (64 is 8 squared) of the block centre, and this
        // entity must still be the one at its position.
        return this.level != null && this.level.getBlockEntity(this.worldPosition) == this
                && player.distanceToSqr(this.worldPosition.getX() + 0.5, this.worldPosition.getY() + 0.5, this.worldPosition.getZ() + 0.5) <= 64.0;
    }

    @Override
    public void clearContent() {
        this.catalystStack = ItemStack.EMPTY;
        this.setChanged();
    }

    private boolean ensureVoidFuel(int requiredFuel) {
        // Fuel is only taken when none is burning and the next fuel reaches PROCESS_TEMPERATURE.
        // Fuel that is already burning is checked for temperature and amount below.
        if (!this.fuelModule.hasFuel()) {
            int temperature = this.fuelModule.findFuel(false);
            if (temperature < VoidworksOperations.PROCESS_TEMPERATURE) {
                return false;
            }
            this.fuelModule.findFuel(true);
        }
        return this.fuelModule.hasFuel()
                && this.fuelModule.getTemperature() >= VoidworksOperations.PROCESS_TEMPERATURE
                && this.fuelModule.getFuel() >= requiredFuel;
    }
}
