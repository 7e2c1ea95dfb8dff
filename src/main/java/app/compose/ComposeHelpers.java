/*
 * Forwards two runtime helpers through CompositionUtils: making a modifier concrete for a
 * composer, and the failure for a node emitted without a UI applier.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** ComposedModifierKt.materializeModifier and ComposablesKt.invalidApplier under the R8 holder name. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return CompositionUtils.materializeModifier(composer, modifier);
    }

    public static void invalidApplier() {
        CompositionUtils.invalidApplier();
    }
}
