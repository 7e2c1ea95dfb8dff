/*
 * Asks the library for a column measure policy built from the arrangement and alignment, and wraps
 * it in ColumnPolicyOf so callers get a ColumnPolicy that is equal whenever the wrapped policies
 * are.
 */
package app.compose.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Foundation-layout's ColumnKt: a column's measure policy. */
public final class ColumnKt {
    private ColumnKt() {
    }

    public static ColumnPolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new ColumnPolicyOf(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
