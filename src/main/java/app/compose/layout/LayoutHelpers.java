/*
 * Forwards to foundation-layout: Spacer is emitted unchanged, and the box measure policy is
 * wrapped in LayoutPolicyOf so callers hold it as a LayoutPolicy.
 */
package app.compose.layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.compose.measure.LayoutPolicy;
import app.compose.measure.LayoutPolicyOf;

/** Foundation-layout's Spacer and box measure policy. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    /**
     * Every call builds a new wrapper, but its equals compares the wrapped policies, so wrappers
     * around equal policies count as equal.
     */
    public static LayoutPolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new LayoutPolicyOf(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
