/*
 * Builds a row measure policy for Java callers by unwrapping the app's Arrangement and
 * VerticalAlignment holders.
 */
package app.ui.layout;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.modifier.VerticalAlignment;

/** RowKt.rowMeasurePolicy under the R8 holder name. */
public final class BoxFactory {
    private BoxFactory() {
    }

    public static MeasurePolicy rowPolicy(Arrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        // The cast needs a horizontal arrangement, such as Center or Start; Top alone fails it.
        return RowKt.rowMeasurePolicy((androidx.compose.foundation.layout.Arrangement.Horizontal) arrangement.real, alignment.real, composer, changed);
    }
}
