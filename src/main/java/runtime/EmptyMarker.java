package runtime;

import androidx.compose.runtime.Composer;

/** The composer's marker for a slot not yet remembered. */
public final class EmptyMarker {
    public static final Object empty = Composer.Companion.getEmpty();

    private EmptyMarker() {
    }
}
