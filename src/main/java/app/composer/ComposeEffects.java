package app.composer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The runtime's effects as the settings code calls them (the changed int dropped). */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    /** SideEffect: the action runs after each successful composition. */
    public static void dispose(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(() -> {
            effect.invoke();
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** updateChangedFlags(flags) of a restart lambda. */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
