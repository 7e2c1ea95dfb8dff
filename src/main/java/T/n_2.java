package T;

import androidx.compose.runtime.Composer;

/** R8 name of Composer.Companion: f = Empty, the value of an unfilled slot. */
public final class n_2 {
    public static final Object f = Composer.Companion.getEmpty();

    private n_2() {
    }
}
