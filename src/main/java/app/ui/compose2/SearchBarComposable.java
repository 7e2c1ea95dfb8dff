/*
 * Captures the arguments of one ProgressTopBar call so Compose can run it again as a restart
 * lambda. invoke unboxes and discards the flags passed to it, sets the lowest bit of the stored
 * flags, and passes the title, subtitle, scale, click handler and extraFlags through unchanged.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.screens.ActivityNames;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SearchBarComposable extends Lambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final float scale;
    public final Function3 onClick;
    /**
     * These are the changed flags from the original call; 1 is ORed in before each new run, so 4
     * becomes 5.
     */
    public final int flags;
    /**
     * Passed through as ProgressTopBar's last argument with no changes.
     */
    public final int extraFlags;

    public SearchBarComposable(String title, String subtitle, float scale, Function3 onClick, int flags, int extraFlags) {
        super(2);
        this.title = title;
        this.subtitle = subtitle;
        this.scale = scale;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer invoke = (Composer) p1;
        ((Number) p2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        float scale = this.scale;
        ActivityNames.ProgressTopBar(this.title, this.subtitle, scale, this.onClick, invoke, changed, this.extraFlags);
        return Unit.INSTANCE;
    }
}
