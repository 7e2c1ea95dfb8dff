/*
 * Wraps the runtime's rememberComposableLambda in a static call whose result comes back inside a
 * ComposableContent.
 */
package app.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda under the R8 name. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableContent composableLambda(int key, Object block, Composer composer) {
        // Tracking is always on and the changed bits are 0, so callers pick only the key, block
        // and composer.
        return new ComposableContent(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }
}
