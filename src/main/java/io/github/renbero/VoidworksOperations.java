/*
 * Holds the fixed table of voidworks operations, built once when the class initialises:
 * fluid-to-fluid transforms and ingot-to-fluid remelts. Both lists are made through private
 * factory methods. These fill in the shared amount, the fuel burn cost and an id under the renbero
 * namespace, so each entry names only its path and its input and output suppliers. The records
 * keep suppliers rather than resolved fluids or items, so registry values are fetched only when a
 * caller asks for a stack or a match.
 */
package io.github.renbero;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.FluidStack;

import slimeknights.tconstruct.fluids.TinkerFluids;

public final class VoidworksOperations {
    /**
     * One amount serves both sides of every transform and the output of every remelt. A transform
     * therefore takes 90 of its input fluid and gives 90 of its output fluid.
     */
    public static final int INGOT_AMOUNT = 90;
    public static final int PROCESS_TEMPERATURE = 1600;
    public static final int PROCESS_FUEL_BURN_COST = 20;
    public static final int CATALYST_CHARGE_COST = 1;
    public static final int CATALYST_CHARGES_PER_ITEM = 8;
    public static final int VOIDSTONE_FUEL_RECIPE_AMOUNT = 50;
    public static final int VOIDSTONE_FUEL_RECIPE_DURATION = 140;

    /**
     * List.of gives an immutable list in declaration order and rejects null elements. Every entry
     * except the last uses the three-argument factory and costs one catalyst charge; empyrean
     * steel to nullsteel passes 16 explicitly.
     */
    public static final List<Transform> TRANSFORMS = List.of(
            transform("proto_voidsteel_to_voidsteel",
                    NeoTinkersExpansion.MOLTEN_PROTO_VOIDSTEEL::get,
                    NeoTinkersExpansion.MOLTEN_VOIDSTEEL::get),
            transform("starlight_steel_to_voidmetal",
                    NeoTinkersExpansion.MOLTEN_STARLIGHT_STEEL::get,
                    NeoTinkersExpansion.MOLTEN_VOIDMETAL::get),
            transform("cobalt_to_void_cobalt",
                    TinkerFluids.moltenCobalt::get,
                    NeoTinkersExpansion.MOLTEN_VOID_COBALT::get),
            transform("echolite_to_void_echolite",
                    NeoTinkersExpansion.MOLTEN_ECHOLITE::get,
                    NeoTinkersExpansion.MOLTEN_VOID_ECHOLITE::get),
            transform("enderium_to_void_enderium",
                    NeoTinkersExpansion.MOLTEN_ENDERIUM::get,
                    NeoTinkersExpansion.MOLTEN_VOID_ENDERIUM::get),
            transform("chronium_to_void_chronium",
                    NeoTinkersExpansion.MOLTEN_CHRONIUM::get,
                    NeoTinkersExpansion.MOLTEN_VOID_CHRONIUM::get),
            transform("manyullyn_to_void_manyullyn",
                    TinkerFluids.moltenManyullyn::get,
                    NeoTinkersExpansion.MOLTEN_VOID_MANYULLYN::get),
            transform("knightmetal_to_void_knightmetal",
                    TinkerFluids.moltenKnightmetal::get,
                    NeoTinkersExpansion.MOLTEN_VOID_KNIGHTMETAL::get),
            transform("aetherium_to_void_aetherium",
                    NeoTinkersExpansion.MOLTEN_AETHERIUM::get,
                    NeoTinkersExpansion.MOLTEN_VOID_AETHERIUM::get),
            transform("echosteel_to_void_echosteel",
                    NeoTinkersExpansion.MOLTEN_ECHOSTEEL::get,
                    NeoTinkersExpansion.MOLTEN_VOID_ECHOSTEEL::get),
            transform("skullyn_to_void_skullyn",
                    NeoTinkersExpansion.MOLTEN_SKULLYN::get,
                    NeoTinkersExpansion.MOLTEN_VOID_SKULLYN::get),
            transform("cobalite_to_void_cobalite",
                    NeoTinkersExpansion.MOLTEN_COBALITE::get,
                    NeoTinkersExpansion.MOLTEN_VOID_COBALITE::get),
            transform("voltite_to_void_voltite",
                    NeoTinkersExpansion.MOLTEN_VOLTITE::get,
                    NeoTinkersExpansion.MOLTEN_VOID_VOLTITE::get),
            transform("gravium_to_void_gravium",
                    NeoTinkersExpansion.MOLTEN_GRAVIUM::get,
                    NeoTinkersExpansion.MOLTEN_VOID_GRAVIUM::get),
            transform("glimmerite_to_void_glimmerite",
                    NeoTinkersExpansion.MOLTEN_GLIMMERITE::get,
                    NeoTinkersExpansion.MOLTEN_VOID_GLIMMERITE::get),
            transform("cindersteel_to_void_cindersteel",
                    NeoTinkersExpansion.MOLTEN_CINDERSTEEL::get,
                    NeoTinkersExpansion.MOLTEN_VOID_CINDERSTEEL::get),
            transform("empyrean_steel_to_nullsteel",
                    NeoTinkersExpansion.MOLTEN_EMPYREAN_STEEL::get,
                    NeoTinkersExpansion.MOLTEN_NULLSTEEL::get,
                    16));

    /**
     * Each entry melts one ingot into INGOT_AMOUNT of the matching molten fluid. Distinct paths
     * give every entry a distinct id.
     */
    public static final List<Remelt> REMELTS = List.of(
            remelt("remelt_voidmetal",
                    NeoTinkersExpansion.VOIDMETAL_INGOT::get,
                    NeoTinkersExpansion.MOLTEN_VOIDMETAL::get),
            remelt("remelt_voidsteel",
                    NeoTinkersExpansion.VOIDSTEEL_INGOT::get,
                    NeoTinkersExpansion.MOLTEN_VOIDSTEEL::get),
            remelt("remelt_void_cobalt",
                    NeoTinkersExpansion.VOID_COBALT_INGOT::get,
                    NeoTinkersExpansion.MOLTEN_VOID_COBALT::get),
            remelt("remelt_void_echolite",
                    NeoTinkersExpansion.VOID_ECHOLITE_INGOT::get,
                    NeoTinkersExpansion.MOLTEN_VOID_ECHOLITE::get),
            remelt("remelt_void_enderium",
                    NeoTinkersExpansion.VOID_ENDERIUM_INGOT::get,
                    NeoTinkersExpansion.MOLTEN_VOID_ENDERIUM::get),
            remelt("remelt_void_chronium",
                    NeoTinkersExpansion.VOID_CHRONIUM_INGOT::get,
                    NeoTinkersExpansion.MOLTEN_VOID_CHRONIUM::get),
            remelt("remelt_void_manyullyn",
                    NeoTinkersExpansion.VOID_MANYULLYN_INGOT::get,
                    NeoTinkersExpansion.MOLTEN_VOID_MANYULLYN::get),
            remelt("remelt_void_knightmetal",
                    NeoTinkersExpansion.VOID_KNIGHTMETAL_INGOT::get,
                    NeoTinkersExpansion.MOLTEN_VOID_KNIGHTMETAL::get),
            remelt("remelt_void_aetherium",
                    NeoTinkersExpansion.VOID_AETHERIUM_INGOT::get,
                    NeoTinkersExpansion.MOLTEN_VOID_AETHERIUM::get),
            remelt("remelt_void_echosteel",
                    NeoTinkersExpansion.VOID_ECHOSTEEL_INGOT::get,
                    NeoTinkersExpansion.MOLTEN_VOID_ECHOSTEEL::get),
            remelt("remelt_void_skullyn",
                    NeoTinkersExpansion.VOID_SKULLYN_INGOT::get,
                    NeoTinkersExpansion.MOLTEN_VOID_SKULLYN::get),
            remelt("remelt_void_cobalite",
                    NeoTinkersExpansion.VOID_COBALITE_INGOT::get,
                    NeoTinkersExpansion.MOLTEN_VOID_COBALITE::get),
            remelt("remelt_void_voltite",
                    NeoTinkersExpansion.VOID_VOLTITE_INGOT::get,
                    NeoTinkersExpansion.MOLTEN_VOID_VOLTITE::get),
            remelt("remelt_void_gravium",
                    NeoTinkersExpansion.VOID_GRAVIUM_INGOT::get,
                    NeoTinkersExpansion.MOLTEN_VOID_GRAVIUM::get),
            remelt("remelt_void_glimmerite",
                    NeoTinkersExpansion.VOID_GLIMMERITE_INGOT::get,
                    NeoTinkersExpansion.MOLTEN_VOID_GLIMMERITE::get),
            remelt("remelt_void_cindersteel",
                    NeoTinkersExpansion.VOID_CINDERSTEEL_INGOT::get,
                    NeoTinkersExpansion.MOLTEN_VOID_CINDERSTEEL::get),
            remelt("remelt_nullsteel",
                    NeoTinkersExpansion.NULLSTEEL_INGOT::get,
                    NeoTinkersExpansion.MOLTEN_NULLSTEEL::get));

    /**
     * Not instantiable; all state and helpers are static.
     */
    private VoidworksOperations() {
    }

    /**
     * This is the default for ordinary transforms. It delegates with CATALYST_CHARGE_COST, so
     * cobalt_to_void_cobalt ends up with catalystCharges 1, amount 90 and fuelBurnCost 20.
     */
    private static Transform transform(String path, Supplier<? extends Fluid> input,
                                       Supplier<? extends Fluid> output) {
        return transform(path, input, output, CATALYST_CHARGE_COST);
    }

    /**
     * Every Transform is built here. The id comes from id(path); for example,
     * "empyrean_steel_to_nullsteel" becomes "renbero:voidworks/empyrean_steel_to_nullsteel" with
     * 16 charges, amount 90 and fuelBurnCost 20.
     */
    private static Transform transform(String path, Supplier<? extends Fluid> input,
                                       Supplier<? extends Fluid> output, int catalystCharges) {
        return new Transform(id(path), input, output, INGOT_AMOUNT, catalystCharges,
                PROCESS_FUEL_BURN_COST);
    }

    /**
     * Remelts carry no catalyst cost; only the output amount and the fuel burn cost are fixed
     * here, both shared with transforms.
     */
    private static Remelt remelt(String path, Supplier<? extends Item> input,
                                 Supplier<? extends Fluid> output) {
        return new Remelt(id(path), input, output, INGOT_AMOUNT, PROCESS_FUEL_BURN_COST);
    }

    /**
     * Builds ids such as "renbero:voidworks/remelt_nullsteel". The path must use valid
     * resource characters, or fromNamespaceAndPath throws while this class initialises.
     */
    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("renbero", "voidworks/" + path);
    }

    /**
     * The input and output fluids stay behind suppliers and are looked up only when inputStack or
     * outputStack runs. Each call builds a fresh FluidStack.
     */
    public record Transform(ResourceLocation id, Supplier<? extends Fluid> input,
                            Supplier<? extends Fluid> output, int amount,
                            int catalystCharges, int fuelBurnCost) {
        /**
         * Uses the same amount as outputStack, so an operation's input and output volumes are
         * equal.
         */
        public FluidStack inputStack() {
            return new FluidStack(input.get(), amount);
        }

        public FluidStack outputStack() {
            // Differs from inputStack only in the fluid.
            return new FluidStack(output.get(), amount);
        }
    }

    /**
     * Item input and fluid output. Amount applies only to the fluid output, since the input is
     * described by a single item.
     */
    public record Remelt(ResourceLocation id, Supplier<? extends Item> input,
                         Supplier<? extends Fluid> output, int amount,
                         int fuelBurnCost) {
        /**
         * Compares only the item type through ItemStack.is, ignoring count and data components, so
         * a stack of several ingots still matches.
         */
        public boolean matches(ItemStack stack) {
            return stack.is(input.get());
        }

        /**
         * ItemStack(Item) has a count of one, so this represents a single ingot.
         */
        public ItemStack inputStack() {
            return new ItemStack(input.get());
        }

        public FluidStack outputStack() {
            // For every entry built by remelt, the amount here is INGOT_AMOUNT.
            return new FluidStack(output.get(), amount);
        }
    }
}
