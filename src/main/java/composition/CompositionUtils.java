package composition;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The layout-node helpers of decompiled composables, as this package's callers name them. */
public final class CompositionUtils {
    private CompositionUtils() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return app.compose.CompositionUtils.materializeModifier(composer, modifier);
    }

    public static void invalidApplier() {
        app.compose.CompositionUtils.invalidApplier();
    }
}
