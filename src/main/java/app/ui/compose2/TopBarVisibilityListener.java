/*
 * Keeps a top bar and a second view in step with the player's controller: each time the controller
 * is shown or hidden, both views receive the same visibility value.
 */
package app.ui.compose2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import app.ui3.ChannelUiKt;
import androidx.media3.ui.PlayerView;

import net.evbeno.vimdown.ui.OfflineVideoPlayerActivity;

public final class TopBarVisibilityListener implements PlayerView.ControllerVisibilityListener {
    public final View contentView;
    public final View topBar;

    public TopBarVisibilityListener(ComposeView composeView, View view) {
        this.topBar = composeView;
        this.contentView = view;
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
        ActivityCompanion navigator = OfflineVideoPlayerActivity.companion;
        View v_topbar = this.topBar;
        // Throws if the top bar is null, before either view changes.
        ChannelUiKt.requireParameter(v_topbar, "$v_topbar");
        v_topbar.setVisibility(visibility);
        // Set after the top bar, so both views end with the controller's visibility.
        this.contentView.setVisibility(visibility);
    }
}
