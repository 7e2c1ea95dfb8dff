package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

/** The runtime's effects as the renamed code calls them (the changed int dropped). */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    /** LaunchedEffect(key, block) */
    public static void LaunchedEffect(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** updateChangedFlags(flags) of a restart lambda. */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
