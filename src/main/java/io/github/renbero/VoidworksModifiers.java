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

    /**
     * BLOODED and BLOODFORGED share CombatRepairModifier and differ only in constructor arguments.
     */
    public static final StaticModifier<CombatRepairModifier> BLOODED =
            MODIFIERS.register("blooded", () -> new CombatRepairModifier(0.08F, 1, 1));
    public static final StaticModifier<CombatRepairModifier> BLOODFORGED =
            MODIFIERS.register("bloodforged", () -> new CombatRepairModifier(0.2F, 1, 3));
    public static final StaticModifier<VoidEdgeModifier> VOID_EDGE =
            MODIFIERS.register("void_edge", VoidEdgeModifier::new);
    public static final StaticModifier<PlateGuardModifier> PLATE_GUARD =
            MODIFIERS.register("plate_guard", PlateGuardModifier::new);

    private VoidworksModifiers() {
    }

    public static void register(IEventBus bus) {
        MODIFIERS.register(bus);
    }
}
