package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

/** RowKt under its R8 name. */
public final class t0_2 {
    private t0_2() {
    }

    /** rowMeasurePolicy */
    public static v0_2 b(Arrangement.Horizontal arrangement, f0.i_2 alignment, Composer composer, int changed) {
        return new v0_2(RowKt.rowMeasurePolicy(arrangement, alignment.real, T.s_2.unwrap(composer), changed));
    }
}
