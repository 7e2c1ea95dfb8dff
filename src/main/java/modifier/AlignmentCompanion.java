package modifier;

import androidx.compose.ui.Alignment;

/** The alignments under the names the callers use. */
public final class AlignmentCompanion {
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();

    private AlignmentCompanion() {
    }
}
