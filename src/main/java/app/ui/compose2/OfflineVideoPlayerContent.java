/*
 * Builds the Compose content of the offline video player in two layers. Kind 1 applies
 * ThemeKt.theme and places a kind 0 instance inside it; kind 0 calls Q.u_2.b with a color set and
 * two lambdas, each wrapped by b0.c_2.b under a fixed key, built over the activity, media list and
 * player.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.render.ComposeContentLambda;
import app.ui.theme.ThemeKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import net.evbeno.vimdown.ui.OfflineVideoPlayerActivity;

public final class OfflineVideoPlayerContent extends Lambda implements Function2 {

    public final int kind;

    public final OfflineVideoPlayerActivity activity;

    public final List list;

    public final a2.c0_2 player;

    public OfflineVideoPlayerContent(OfflineVideoPlayerActivity offlineVideoPlayerActivity, List list, a2.c0_2 player, int i) {
        super(2);
        this.kind = i;
        this.activity = offlineVideoPlayerActivity;
        this.list = list;
        this.player = player;
    }

    public final void render(final Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // skip when nothing changed since the last composition
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Colors start from Q.c3_2.a(composer) and pass through Q.a3_2.a with m0.v_2.g in
                // one slot and m0.v_2.d in two others.
                Q.a3_2 colors = Q.c3_2.a(composer);
                long baseColor = m0.v_2.g;
                long accentColor = m0.v_2.d;
                // The activity goes to a ComposeContentLambda of kind 25, while the activity, list
                // and player go to a MenuContent of kind 1.
                Q.u_2.b(LambdaCacheC.lambdaEntryA, null, b0.c_2.b(-2127270146, new ComposeContentLambda(25, this.activity), composer), b0.c_2.b(-1766418827, new MenuContent(this.activity, this.list, this.player, 1), composer), 0.0f, null, Q.a3_2.a(colors, baseColor, 0L, accentColor, accentColor, 10), null, composer, 3462, 178);
                return;
            default:
                // With mask 11 the test passes only when bit 1 is set and bits 0 and 3 are clear:
                // flags 2 may skip, while 3 or 10 always render.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // A new kind 0 instance with the same activity, list and player is built on each
                // render and passed through b0.c_2.b to the theme.
                ThemeKt.theme(b0.c_2.b(1451977220, new OfflineVideoPlayerContent(this.activity, this.list, this.player, 0), composer), composer, 6);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                render((Composer) obj, ((java.lang.Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) obj, ((java.lang.Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
