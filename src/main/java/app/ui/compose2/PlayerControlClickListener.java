/*
 * Click handler for stepping through an ExoPlayer's items: mode 0 seeks to the previous item and
 * any other mode seeks to the next. The player is checked for null before the seek, so a null
 * player fails at that check rather than at the seek call.
 */
package app.ui.compose2;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.Player;
import app.ui3.ChannelUiKt;
import net.evbeno.vimdown.ui.MusicPlayerActivity;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int mode;
    public final Player player;

    public PlayerControlClickListener(ExoPlayer player, int n) {
        this.mode = n;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Player player = this.player;
        switch (mode) {
            case 0: {
                ActivityCompanion companion = MusicPlayerActivity.Companion;
                ChannelUiKt.requireParameter(player, "$player");
                player.seekToPrevious();
                return;
            }
            default: {
                ActivityCompanion companion = MusicPlayerActivity.Companion;
                ChannelUiKt.requireParameter(player, "$player");
                player.seekToNext();
                return;
            }
        }
    }
}
