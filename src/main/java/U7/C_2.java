package U7;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;

/** An R8-merged static holder (compose parts). */
public final class C_2 {
    private C_2() {
    }

    /** materialize */
    public static f0.r_2 x(Composer composer, f0.r_2 modifier) {
        return f0.r_2.of(ComposedModifierKt.materializeModifier(T.s_2.unwrap(composer), f0.r_2.real(modifier)));
    }

    /** invalidApplier */
    public static void p() {
        ComposablesKt.invalidApplier();
    }

    /** materializeModifier, for callers that hold the library's modifier */
    public static f0.r_2 x(Composer composer, androidx.compose.ui.Modifier modifier) {
        return x(composer, f0.r_2.of(modifier));
    }

    /** The state of a job that waits for its children (a marker). */
    public static final Object e = new Object();

    /** unboxState: a job's state as it is kept. */
    public static Object F(Object state) {
        return state;
    }
}
