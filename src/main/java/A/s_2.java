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
}
