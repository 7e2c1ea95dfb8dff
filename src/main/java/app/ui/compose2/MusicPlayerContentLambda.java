/*
 * Builds the music player screen's Compose content in two nested layers. Any non-zero index wraps
 * the app theme around a new instance of this class with index 0. Index 0 draws a scaffold whose
 * toolbar colors come from the theme's background and foreground, and whose two content slots are
 * built from the activity and the playback state. Both layers run the same skip check on the
 * changed flags before emitting anything.
 */
package app.ui.compose2;

import app.compose.Composer;
import app.compose.ComposerImpl;
import app.function.TwoArgFunction;
import app.lambda.Lambda;
import app.state.PlaybackState;
import app.theme.ColorAlpha;
import app.ui.compose.ComposableLambdas;
import app.ui.compose3.ToolbarDefaults;
import app.ui.compose3.ToolbarStyle;
import app.ui.compose3.AppScaffold;
import app.ui.render.ComposeContentLambda;
import app.ui.theme.AppTheme;
import app.flow.ScreenLambda;
import app.ui3.Unit;
import net.evbeno.vimdown.ui.MusicPlayerActivity;

public final class MusicPlayerContentLambda extends Lambda implements TwoArgFunction {
    /**
     * 0 selects the scaffold layer; any other value selects the themed wrapper that creates the 0
     * layer.
     */
    public final int index;
    public final MusicPlayerActivity activity;
    public final PlaybackState viewModel;

    public MusicPlayerContentLambda(MusicPlayerActivity musicPlayerActivity, PlaybackState playbackState, int i) {
        super(2);
        this.index = i;
        this.activity = musicPlayerActivity;
        this.viewModel = playbackState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void render(Composer composer, int i) {
        MusicPlayerActivity activity = this.activity;
        PlaybackState viewModel = this.viewModel;
        switch (this.index) {
            case 0:
                // Bits masked by 11 equal to 2 mean the inputs are unchanged, so a skipping
                // composer keeps its previous output.
                if ((i & 11) == 2) {
                    ComposerImpl comp = (ComposerImpl) composer;
                    if (comp.isSkipping()) {
                        comp.skipToGroupEnd();
                        return;
                    }
                }
                // Starts from the default toolbar style and overrides it with the background color
                // and the foreground color, which is used twice.
                ToolbarStyle style = ToolbarStyle.copyWith(ToolbarDefaults.defaults(composer), ColorAlpha.background, 0L, ColorAlpha.foreground, ColorAlpha.foreground, 10);
                // Both slot lambdas receive the activity, and only the second also receives the
                // playback state.
                AppScaffold.Scaffold(LambdaCacheB.lambdaEntryA, null, ComposableLambdas.composableLambda(79117826, new ComposeContentLambda(24, activity), composer), ComposableLambdas.composableLambda(226431979, new ScreenLambda(activity, 9, viewModel), composer), 0.0f, null, style, null, composer, 3462, 178);
                return;
            default:
                if ((i & 11) == 2) {
                    ComposerImpl comp2 = (ComposerImpl) composer;
                    if (comp2.isSkipping()) {
                        comp2.skipToGroupEnd();
                        return;
                    }
                }
                // Creates an index-0 instance, so the scaffold is composed inside
                // AppTheme.Content.
                AppTheme.Content(ComposableLambdas.composableLambda(568083644, new MusicPlayerContentLambda(activity, viewModel, 0), composer), composer, 6);
                return;
        }
    }
}
