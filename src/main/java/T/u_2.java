package T;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;

/** EffectsKt under its R8 name. */
public final class u_2 {
    private u_2() {
    }

    /** DisposableEffect(key) */
    public static void a(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, s_2.unwrap(composer), 0);
    }
}
