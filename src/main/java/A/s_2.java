/*
 * Gives static access to two Box helpers: e wraps the library's possibly cached measure policy in
 * B0.P_2, which hands every MeasurePolicy call to that policy, and a emits an empty Box.
 */
package A;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** BoxKt under its R8 name. */
public final class s_2 {
    private s_2() {
    }

    /** maybeCachedBoxMeasurePolicy */
    public static B0.P_2 e(Alignment alignment, boolean propagateMinConstraints) {
        return new B0.P_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** An empty Box with the modifier */
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(f0.r_2.real(modifier), T.s_2.unwrap(composer), changed);
    }
}
