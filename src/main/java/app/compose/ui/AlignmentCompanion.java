/*
 * Reads Alignment.Companion's Start and TopStart once at class load and keeps them as static
 * constants.
 */
package app.compose.ui;

import androidx.compose.ui.Alignment;

/** Alignment.Companion's values as fields. */
public final class AlignmentCompanion {
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();

    private AlignmentCompanion() {
    }
}
