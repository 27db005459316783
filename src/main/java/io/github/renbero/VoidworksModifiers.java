/*
 * Declares four tool modifiers in the renbero namespace through one deferred register. The mod
 * event bus is attached by calling register, and before that the StaticModifier handles cannot
 * resolve. BLOODED and BLOODFORGED are two CombatRepairModifier instances with the same repair per
 * proc. They differ only in their chance per level and their kill bonus. VOID_EDGE and PLATE_GUARD
 * use no-argument constructors.
 */
package io.github.renbero;

import net.neoforged.bus.api.IEventBus;

import slimeknights.tconstruct.library.modifiers.util.ModifierDeferredRegister;
import slimeknights.tconstruct.library.modifiers.util.StaticModifier;

public final class VoidworksModifiers {
    /**
     * Every modifier here uses the renbero namespace. None exist until register is called
     * with the mod event bus.
     */
    private static final ModifierDeferredRegister MODIFIERS = ModifierDeferredRegister.create("renbero");

    public static final StaticModifier<CombatRepairModifier> BLOODED =
            MODIFIERS.register("blooded", () -> new CombatRepairModifier(CombatRepairModifier.BLOODED_CHANCE_PER_LEVEL,
                    CombatRepairModifier.REPAIR_PER_PROC, CombatRepairModifier.BLOODED_KILL_BONUS));
    public static final StaticModifier<CombatRepairModifier> BLOODFORGED =
            MODIFIERS.register("bloodforged", () -> new CombatRepairModifier(CombatRepairModifier.BLOODFORGED_CHANCE_PER_LEVEL,
                    CombatRepairModifier.REPAIR_PER_PROC, CombatRepairModifier.BLOODFORGED_KILL_BONUS));
    public static final StaticModifier<VoidEdgeModifier> VOID_EDGE =
            MODIFIERS.register("void_edge", VoidEdgeModifier::new);
    public static final StaticModifier<PlateGuardModifier> PLATE_GUARD =
            MODIFIERS.register("plate_guard", PlateGuardModifier::new);

    private VoidworksModifiers() {
    }

    /**
     * Call this once, with the mod's own event bus, during mod construction.
     */
    public static void register(IEventBus bus) {
        MODIFIERS.register(bus);
    }
}
