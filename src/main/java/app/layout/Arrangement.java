/*
 * Keeps foundation-layout's top vertical arrangement in a static field, read once at class
 * initialisation.
 */
package app.layout;

/** Foundation-layout's Arrangement values as fields. */
public final class Arrangement {
    public static final androidx.compose.foundation.layout.Arrangement.Vertical Top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();

    private Arrangement() {
    }
}
