package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import coroutines.TaskScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The runtime's effects under the names the callers use. */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key, block), for bodies that hold the composer as UiComposerImpl. */
    public static void launchedEffect(Object key, Function2 block, UiComposerImpl composer) {
        EffectsKt.LaunchedEffect(key, block, composer.real, 0);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, Function1 effect, UiComposerImpl composer) {
        EffectsKt.DisposableEffect(key, effect, composer.real, 0);
    }

    /** A coroutine scope for the composition (rememberCoroutineScope's). */
    public static TaskScope createScope(UiComposerImpl composer) {
        return new TaskScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real));
    }

    /** RecomposeScopeImplKt.updateChangedFlags(flags), as restart lambdas call it. */
    public static int updateFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
