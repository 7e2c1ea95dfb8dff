package groups;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A remembered composable lambda as ScreenLambda's bodies hold it; the library's is real. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GroupLambda implements Function2, Function3 {
    public final ComposableLambda real;

    GroupLambda(ComposableLambda real) {
        this.real = real;
    }

    /** A composable lambda the app holds as a constant (not remembered in a composition). */
    public static GroupLambda of(ComposableLambda real) {
        return new GroupLambda(real);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return real.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return real.invoke(scope, (Composer) composer, (Integer) changed);
    }
}
