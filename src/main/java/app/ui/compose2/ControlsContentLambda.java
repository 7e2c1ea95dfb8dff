/*
 * Composable restart lambda that re-renders the download controls: when Compose invokes it with a
 * Composer and change flags, it calls ActivityNames.renderControls again with the target, status
 * and float value captured at construction.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.model.TargetInfo;
import app.ui.downloads.ActivityNames;
import download.DownloadStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ControlsContentLambda extends Lambda implements Function2 {

    public final int kind;
    public final TargetInfo targetInfo;

    public final DownloadStatus status;

    public final float value;

    /**
     * Change flags from the original call, reused on each re-run instead of the flags Compose
     * passes to render.
     */
    public final int changed;

    public ControlsContentLambda(TargetInfo targetInfo, DownloadStatus downloadStatus, float f, int composerLambda, int kind) {
        super(2);
        this.kind = kind;
        this.targetInfo = targetInfo;
        this.status = downloadStatus;
        this.value = f;
        this.changed = composerLambda;
    }

    public final void render(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // Setting bit 0 before updateChangedFlags asks the callee to recompose rather than
                // skip; for example a stored 4 becomes 5 before conversion.
                ActivityNames.renderControls(this.targetInfo, this.status, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return;
            default:
                ActivityNames.renderControls(this.targetInfo, this.status, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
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
