package U7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import f0.r_2;

/** R8-merged statics: x = a node's materialised modifier, p = the wrong-applier failure. */
public final class C_2 {
    private C_2() {
    }

    public static r_2 x(Composer composer, Modifier modifier) {
        return r_2.of(ComposedModifierKt.materializeModifier(composer, modifier));
    }

    public static void p() {
        ComposablesKt.invalidApplier();
    }
}
