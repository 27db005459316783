/*
 * A tank block entity that accepts only molten voidstone through its fluid handler while leaving
 * draining unrestricted. getFluidHandler wraps the parent's handler for the requested side. Reads
 * and drains pass straight through, while fill and isFluidValid first check allowed.
 */
package io.github.renbero;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

import slimeknights.tconstruct.smeltery.block.entity.component.TankBlockEntity;

public class VoidworksTankBlockEntity extends TankBlockEntity {
    /**
     * The cast requires the block to implement ITankBlock; a block of any other type throws
     * ClassCastException here.
     */
    public VoidworksTankBlockEntity(BlockPos pos, BlockState state) {
        super(NeoTinkersExpansion.VOIDWORKS_TANK_BLOCK_ENTITY.get(), pos, state,
                (TankBlockEntity.ITankBlock) state.getBlock());
    }

    /**
     * Empty stacks fail this check, so a fill with an empty resource returns 0 without reaching
     * the parent handler.
     */
    private static boolean allowed(FluidStack stack) {
        return !stack.isEmpty() && stack.getFluid() == NeoTinkersExpansion.MOLTEN_VOIDSTONE.get();
    }

    @Override
    public IFluidHandler getFluidHandler(Direction side) {
        IFluidHandler delegate = super.getFluidHandler(side);
        // A new wrapper is made on every call, around whatever handler the parent returns for that
        // side.
        return new IFluidHandler() {
            @Override
            public int getTanks() {
                return delegate.getTanks();
            }

            @Override
            public FluidStack getFluidInTank(int tank) {
                return delegate.getFluidInTank(tank);
            }

            @Override
            public int getTankCapacity(int tank) {
                return delegate.getTankCapacity(tank);
            }

            @Override
            public boolean isFluidValid(int tank, FluidStack stack) {
                return allowed(stack) && delegate.isFluidValid(tank, stack);
            }

            @Override
            public int fill(FluidStack resource, FluidAction action) {
                // Rejected fluids report 0 accepted for both SIMULATE and EXECUTE, so nothing is
                // written to the tank.
                return allowed(resource) ? delegate.fill(resource, action) : 0;
            }

            @Override
            public FluidStack drain(FluidStack resource, FluidAction action) {
                // Draining is not filtered, so either drain overload removes whatever fluid the
                // parent tank holds.
                return delegate.drain(resource, action);
            }

            @Override
            public FluidStack drain(int maxDrain, FluidAction action) {
                return delegate.drain(maxDrain, action);
            }
        };
    }
}
