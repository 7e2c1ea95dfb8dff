package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** R8 name of foundation-layout's RowKt: b = rowMeasurePolicy. */
public final class t0_2 {
    private t0_2() {
    }

    public static v0_2 b(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new PolicyOf(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
