/*
 * Builds a column measure policy for Java callers from app.compose.layout.ColumnKt, unwrapping the
 * app's Arrangement holder.
 */
package app.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import app.compose.layout.ColumnKt;
import app.compose.layout.ColumnPolicy;

/** ColumnKt.columnMeasurePolicy under the R8 holder name. */
public final class ColumnFactory {
    private ColumnFactory() {
    }

    public static ColumnPolicy columnPolicy(Arrangement arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // The cast needs a vertical arrangement, such as Center or Top; Start alone fails it.
        return ColumnKt.columnMeasurePolicy((androidx.compose.foundation.layout.Arrangement.Vertical) arrangement.real, alignment, composer, changed);
    }
}
