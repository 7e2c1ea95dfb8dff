/*
 * Sets up a PlayerView's play/pause button: a MediaOpenTask syncs the button and a Compose
 * visibility state with the controller, runs once immediately, and is then re-run by a
 * ControllerVisibilityListener on each controller visibility change.
 */
package app.ui.compose2;

import android.view.View;
import androidx.compose.runtime.MutableState;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayerViewBinder extends Lambda implements Function1 {

    public final int kind;
    /**
     * Passed to MediaOpenTask; when true the play/pause view is gone while the controller is
     * hidden.
     */
    public final boolean autoPlay;

    public final MutableState visibleState;

    public PlayerViewBinder(boolean autoPlay, MutableState visibleState, int i) {
        super(1);
        this.kind = i;
        this.autoPlay = autoPlay;
        this.visibleState = visibleState;
    }

    public final void bind(PlayerView playerView) {
        switch (this.kind) {
            case 0:
                // Looks up the Media3 exo_play_pause view inside this PlayerView; MediaOpenTask
                // calls setVisibility on it.
                final View findViewById = playerView.findViewById(R.id.exo_play_pause);

                MediaOpenTask task = new MediaOpenTask(
                        findViewById, playerView, this.autoPlay, visibleState, 0);
                // Running the task before registering the listener puts view and state in step
                // with the controller before its first visibility change.
                task.invoke();
                // The listener is bound to the same task, so later changes repeat exactly this
                // sync.
                playerView.setControllerVisibilityListener(new ControllerVisibilityListener(
                        task, 0));
                break;
            default:
                final View findViewById2 = playerView.findViewById(R.id.exo_play_pause);
                MediaOpenTask task2 = new MediaOpenTask(
                        findViewById2, playerView, this.autoPlay, visibleState, 1);
                task2.invoke();
                playerView.setControllerVisibilityListener(new ControllerVisibilityListener(
                        task2, 1));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {

            case 0:
                bind((PlayerView) obj);
                return Unit.INSTANCE;
            default:
                bind((PlayerView) obj);
                return Unit.INSTANCE;

        }

    }
}
