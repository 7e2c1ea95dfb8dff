package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** R8 name of foundation-layout's ColumnKt: a = columnMeasurePolicy. */
public final class x_2 {
    private x_2() {
    }

    public static y_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new PolicyOf(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
