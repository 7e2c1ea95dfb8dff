/*
 * Holds Compose's centred and start horizontal alignments in static fields, so Java code reads
 * them without calling the companion's getters.
 */
package app.modifier;

/** Compose's Alignment values as fields. */
public final class Alignment {
    public static final androidx.compose.ui.Alignment.Horizontal CenterHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    public static final androidx.compose.ui.Alignment.Horizontal Start = androidx.compose.ui.Alignment.Companion.getStart();

    private Alignment() {
    }
}
