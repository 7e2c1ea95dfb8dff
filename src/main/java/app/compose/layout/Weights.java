/*
 * Applies ColumnScope.weight with fill always true, so the child takes its full weighted share of
 * the height.
 */
package app.compose.layout;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;

/** ColumnScope.weight(weight) (filling). */
public final class Weights {
    private Weights() {
    }

    public static Modifier weight(ColumnScope scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }
}
