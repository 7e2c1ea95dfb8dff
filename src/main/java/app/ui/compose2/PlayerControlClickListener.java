package app.ui.compose2;

import android.view.View;

import app.exoplayer.PlayerImpl;
import app.player.Player;
import app.ui3.ChannelUiKt;
import net.evbeno.vimdown.ui.MusicPlayerActivity;

/**
 * Mode 0 seeks to the previous item, and any other mode seeks to the next one.
 */
public final class PlayerControlClickListener implements View.OnClickListener {
    public final int mode;
    public final Player player;

    public PlayerControlClickListener(PlayerImpl player, int n) {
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
                // player is checked to be non-null before the seek.
                ChannelUiKt.checkNotNullParameter(player, "$player");
                player.seekToPrevious();
                return;
            }
            default: {
                ActivityCompanion companion = MusicPlayerActivity.Companion;
                ChannelUiKt.checkNotNullParameter(player, "$player");
                player.seekToNext();
                return;
            }
        }
    }
}
