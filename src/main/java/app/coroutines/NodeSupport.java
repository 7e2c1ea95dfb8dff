package app.coroutines;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Node emission helpers: the modifier materialised for a node, and the wrong-applier failure. */
public final class NodeSupport {
    private NodeSupport() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
