/*
 * Builds a Row's measure policy through RowKt.rowMeasurePolicy and returns it in v0_2, which hands
 * every MeasurePolicy call on to the policy it holds.
 */
package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** RowKt under its R8 name. */
public final class t0_2 {
    private t0_2() {
    }

    /** rowMeasurePolicy */
    public static v0_2 b(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new v0_2(RowKt.rowMeasurePolicy(arrangement, alignment, T.s_2.unwrap(composer), changed));
    }
}
