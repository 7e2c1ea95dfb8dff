package A;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** R8 name of foundation-layout's BoxKt: e = the box measure policy, a = an empty Box. */
public final class s_2 {
    private s_2() {
    }

    public static B0.P_2 e(Alignment alignment, boolean propagateMinConstraints) {
        return new PolicyOf(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
