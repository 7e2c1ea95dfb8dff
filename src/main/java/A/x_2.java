/*
 * Builds a Column's measure policy through ColumnKt.columnMeasurePolicy and returns it in y_2,
 * which hands every MeasurePolicy call on to the policy it holds.
 */
package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** ColumnKt under its R8 name. */
public final class x_2 {
    private x_2() {
    }

    /** columnMeasurePolicy */
    public static y_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new y_2(ColumnKt.columnMeasurePolicy(arrangement, alignment, T.s_2.unwrap(composer), changed));
    }
}
