/*
 * Composable content for the player activity, with two modes chosen by $this_compose. Mode 0 reads
 * the activity's streamState. When that holds details, it starts a reload effect if needed and
 * renders PlayerScreen; when it holds null, nothing is drawn. Any other mode wraps a remembered
 * mode-0 instance in Theme.AppTheme, so it serves as the outer content. Both switch branches of
 * invoke make the same call.
 */
package app.ui.compose2;

import app.compose.ComposableLambdas;
import app.extractor.VideoDetails;
import app.function.TwoArgFunction;
import app.lambda.LambdaBase;
import app.theme.Theme;
import app.ui.compose3.ComposeEffects;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui3.ChannelUiKt;
import kotlin.Unit;

import net.evbeno.vimdown.ui.YTVideoPlayerActivity;

public final class VideoPlayerContent extends LambdaBase implements TwoArgFunction {
    public final int $this_compose;
    public final YTVideoPlayerActivity $this_apply;

    public final void RenderContent(Composer composer, int i) {
        switch (this.$this_compose) {
            case 0:
                if ((i & 11) == 2) {
                    ComposerImpl skipping = (ComposerImpl) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return;
                    }
                }
                VideoDetails details = (VideoDetails) this.$this_apply.streamState.getValue();
                if (details != null) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The replace group wraps the conditional effect, so the group stays present
                    // whether or not needsReload is true.
                    composerImpl.startReplaceGroup(-493253779);
                    if (ChannelUiKt.needsReload(details)) {
                        // The effect is keyed by details.id and runs StreamEffectLambda with the
                        // activity and the details.
                        ComposeEffects.LaunchedEffect(details.id, new StreamEffectLambda(this.$this_apply, details, null), composerImpl);
                    }
                    composerImpl.endReplaceGroup();
                    ChannelUiKt.PlayerScreen(details, composerImpl, 8);
                    return;
                }
                return;
            default:
                if ((i & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The key -956626930 identifies the remembered mode-0 lambda, which is created
                    // for the same activity.
                    Theme.AppTheme(ComposableLambdas.remember(-956626930, new VideoPlayerContent(this.$this_apply, 0), composer), composer, 6);
                    return;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$this_compose) {
            case 0:
                RenderContent((Composer) obj, ((Number) obj2).intValue());
                break;
            default:
                RenderContent((Composer) obj, ((Number) obj2).intValue());
                break;
        }
        return Unit.INSTANCE;
    }

    public VideoPlayerContent(YTVideoPlayerActivity activity, int i) {
        super(2);
        this.$this_compose = i;
        this.$this_apply = activity;
    }
}
