/*
 * Reads the status-bar and navigation-bar WindowInsets for the current composition and keeps them
 * together in two final fields.
 */
package app.compose.layout;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/** The window insets of the system bars (WindowInsetsHolder.current()). */
public final class Insets {
    public final WindowInsets statusBars;
    public final WindowInsets navigationBars;

    private Insets(WindowInsets statusBars, WindowInsets navigationBars) {
        this.statusBars = statusBars;
        this.navigationBars = navigationBars;
    }

    /**
     * Must run during composition, since both getters are composable reads; every call builds a
     * new Insets object.
     */
    public static Insets current(Composer composer) {
        return new Insets(WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 0),
                WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 0));
    }
}
