/*
 * Gives Java callers a box measure policy for an alignment and the minimum-constraint flag, built
 * by LayoutHelpers.boxMeasurePolicy.
 */
package app.ui.layout;

import androidx.compose.ui.Alignment;

import app.compose.layout.LayoutHelpers;
import app.compose.measure.LayoutPolicy;

/** BoxKt.maybeCachedBoxMeasurePolicy under the R8 holder name. */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static LayoutPolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return LayoutHelpers.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
