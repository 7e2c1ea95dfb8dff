/*
 * Changes which repeat modes the PlayerView's toggle offers, based on the player's repeat mode at
 * the moment of the click. Mode 0 and other modes run the same steps and differ only in which
 * companion they look up. The player and view are checked for null first.
 */
package app.ui.compose2;

import android.view.View;

import androidx.media3.ui.PlayerView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.Player;
import app.ui3.ChannelUiKt;
import net.evbeno.vimdown.ui.MusicPlayerActivity;
import net.evbeno.vimdown.ui.OfflineVideoPlayerActivity;

public final class RepeatToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final Player player;
    public final PlayerView playerView;

    public RepeatToggleClickListener(ExoPlayer player, PlayerView playerView, int n) {
        this.mode = n;
        this.player = player;
        this.playerView = playerView;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PlayerView playerView = this.playerView;
        Player player = this.player;
        switch (mode) {
            case 0: {
                ActivityCompanion companion = MusicPlayerActivity.Companion;
                ChannelUiKt.requireParameter(player, "$player");
                ChannelUiKt.requireParameter(playerView, "$this_initialize");
                // Pick the toggle modes offered next from the current repeat mode
                int repeatMode = player.getRepeatMode();
                // Player.REPEAT_MODE_OFF is 0, ONE is 1 and ALL is 2; toggle flag 2 is
                // REPEAT_TOGGLE_MODE_ALL and 1 is REPEAT_TOGGLE_MODE_ONE. So a player at OFF or
                // ONE is offered ALL, a player at ALL is offered ONE, and any other value leaves
                // the toggle modes unchanged.
                if (repeatMode != 0 && repeatMode != 1) {
                    if (repeatMode == 2) {
                        playerView.setRepeatToggleModes(1);
                    }
                } else {
                    playerView.setRepeatToggleModes(2);
                }
                return;
            }
            default: {
                ActivityCompanion companion = OfflineVideoPlayerActivity.Companion;
                ChannelUiKt.requireParameter(player, "$player");
                ChannelUiKt.requireParameter(playerView, "$this_initialize");
                // Same mapping as the case above: repeat mode 1 gives toggle modes 2, and repeat
                // mode 2 gives 1.
                int repeatMode = player.getRepeatMode();
                if (repeatMode != 0 && repeatMode != 1) {
                    if (repeatMode == 2) {
                        playerView.setRepeatToggleModes(1);
                    }
                } else {
                    playerView.setRepeatToggleModes(2);
                }
                return;
            }
        }
    }
}
