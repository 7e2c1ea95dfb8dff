/*
 * Keeps Arrangement.Top in a static field that is read once when the class loads.
 */
package app.compose.layout;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.Top as a field. */
public final class VerticalArrangements {
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();

    private VerticalArrangements() {
    }
}
