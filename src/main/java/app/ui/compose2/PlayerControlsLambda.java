/*
 * Composable restart lambda for the player controls: each invocation calls
 * ActivityNames.renderPlayerControls again with the SelectableTask, status and boolean captured at
 * construction, ignoring the flags passed in.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.media3.SelectableTask;
import app.ui.downloads.ActivityNames;
import download.DownloadStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlayerControlsLambda extends Lambda implements Function2 {

    public final int kind;
    public final SelectableTask task;

    public final DownloadStatus status;

    public final boolean flag;

    /**
     * Flags of the original call; each re-run passes these, not the new ones, after setting bit 0.
     */
    public final int changed;

    public PlayerControlsLambda(SelectableTask task, DownloadStatus downloadStatus, boolean z, int composerLambda, int i) {
        super(2);
        this.kind = i;
        this.task = task;
        this.status = downloadStatus;
        this.flag = z;
        this.changed = composerLambda;
    }

    public final void render(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // updateChangedFlags(changed | 1) converts the stored flags for the restart with
                // bit 0 set, so the callee recomposes instead of skipping; a stored 0 becomes 1
                // before conversion.
                ActivityNames.renderPlayerControls(this.task, this.status, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return;

            default:
                ActivityNames.renderPlayerControls(this.task, this.status, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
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
