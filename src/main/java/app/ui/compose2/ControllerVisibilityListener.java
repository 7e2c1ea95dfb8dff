/*
 * Forwards every PlayerView controller visibility change to the stored MediaOpenTask, which
 * re-reads the controller state itself; the new visibility value passed in is ignored.
 */
package app.ui.compose2;

import androidx.media3.ui.PlayerView;

import kotlin.jvm.functions.Function0;

public final class ControllerVisibilityListener implements PlayerView.ControllerVisibilityListener {

    public final int kind;
    public final Function0 checkVisibility;

    public ControllerVisibilityListener(MediaOpenTask checkVisibility, int i) {
        this.kind = i;
        this.checkVisibility = checkVisibility;
    }

    @Override
    public final void onVisibilityChanged(int i) {
        // Both kind values run the same call; PlayerViewBinder creates this listener with kind 0
        // or 1.
        switch (this.kind) {
            case 0:
                this.checkVisibility.invoke();
                return;
            default:
                this.checkVisibility.invoke();
                return;
        }
    }
}
