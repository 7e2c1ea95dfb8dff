package b0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** R8 name of the runtime's ComposableLambdaKt: b = rememberComposableLambda (tracked). */
public final class c_2 {
    /** Read only so that the class is initialised. */
    public static final Object a = null;

    private c_2() {
    }

    public static ComposableLambda b(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
