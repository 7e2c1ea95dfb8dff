package app.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** A remembered composable lambda (the runtime's ComposableLambda under the R8 name). */
public final class ComposableContent {
    public final ComposableLambda real;

    ComposableContent(ComposableLambda real) {
        this.real = real;
    }

    public Object invoke(Composer composer, int changed) {
        return real.invoke(composer, changed);
    }
}
