package A;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

/** RowScopeInstance under its R8 name: b is weight on the empty modifier. */
public final class x0_2 {
    public static final x0_2 a = new x0_2();

    private x0_2() {
    }

    public f0.r_2 b(float weight, boolean fill) {
        return f0.r_2.of(Modifier.Companion.then(new LayoutWeightElement(weight, fill)));
    }
}
