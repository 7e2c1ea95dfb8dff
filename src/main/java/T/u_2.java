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
        // The trailing 0 gives the library no changed bits for the arguments, so it compares the
        // key itself on each recomposition.
        EffectsKt.DisposableEffect(key, effect, s_2.unwrap(composer), 0);
    }

    /** LaunchedEffect(key) */
    public static void d(Object key, kotlin.jvm.functions.Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, s_2.unwrap(composer), 0);
    }

    /** createCompositionCoroutineScope (rememberCoroutineScope's scope, made in the composition) */
    public static kotlinx.coroutines.CoroutineScope k(Composer composer) {
        // An empty extra context means the scope adds nothing of its own to the context the
        // composition supplies.
        return EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, s_2.unwrap(composer));
    }
}
