package app.compose;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** The layout-node helpers of decompiled composables (the runtime's, under the callers' names). */
public final class CompositionUtils {
    private CompositionUtils() {
    }

    /** The modifier made concrete for this composer. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Throws, as the runtime does for a layout node emitted under a composer without a UI applier. */
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
