package runtime;

import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function1;

/**
 * A composition local as ScreenLambda's bodies hold it: the library's local, and what the body
 * reads its value as (the value itself unless a view of it is given).
 */
public final class CompositionLocalKey {
    public final CompositionLocal local;
    public final Function1 view;

    public CompositionLocalKey(CompositionLocal local) {
        this(local, null);
    }

    public CompositionLocalKey(CompositionLocal local, Function1 view) {
        this.local = local;
        this.view = view;
    }
}
