/*
 * Offers a static Java call to Compose's single-key DisposableEffect.
 */
package app.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;

/** EffectsKt under the R8 name. */
public final class Effects {
    private Effects() {
    }

    /** DisposableEffect(key) { effect(this) } */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        // The changed bits are 0, so no parameter is reported to the runtime as static or
        // unchanged.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }
}
