package runtime;

import androidx.compose.runtime.Composer;

/**
 * The composer as ScreenLambda's decompiled bodies hold it, under its R8 names (UiComposerImpl has
 * the members); of() wraps the running composer the library passes where the body is invoked, and
 * the bridges hand the running one (real) back to the library.
 */
public abstract class UiComposer {
    public final Composer real;

    UiComposer(Composer real) {
        this.real = real;
    }

    /** The running composer as the bodies hold it. */
    public static UiComposer of(Object composer) {
        return composer instanceof UiComposer ? (UiComposer) composer : new UiComposerImpl((Composer) composer);
    }
}
