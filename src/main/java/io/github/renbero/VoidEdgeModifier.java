package io.github.renbero;

import slimeknights.tconstruct.library.modifiers.Modifier;

/**
 * Void edge adds no hook of its own; ToolStackModifierScopeMixin keeps it at level 1 and on melee
 * tools only.
 */
public final class VoidEdgeModifier extends Modifier {
}
