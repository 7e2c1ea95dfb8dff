package playback

import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import app.effects.MultiLambda
import app.logging.AppLogger
import app.ui.compose2.AnalyticsReportLambda
import app.ui.compose2.PlayerLambda

/**
 * A player's listener (kind, target: kind 0 the music player's activity, kind 1 the offline video
 * player, kind 2 the online player): an item starting goes to the analytics as a "start" report
 * (AnalyticsReportLambda), a playback error to the analytics as a "failed" report
 * ("online.failed" for the online player, PlayerLambda kind 0) with the item's title (MultiLambda
 * kind 25) and to the error log.
 */
class PlayerEventListener(@JvmField val kind: Int, @JvmField val target: Any?) : Player.Listener {
    /** An item starting (its metadata): a "start" report ("online.start" for the online player) with its title. */
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        f9.w("Playback", AnalyticsReportLambda(mediaMetadata, if (kind == 2) 1 else 0))
    }

    override fun onEvents(player: Player, events: Player.Events) {
        val error = player.playerError
        if (events.contains(Player.EVENT_PLAYER_ERROR) && error != null) {
            // The online player (kind 2) reports "online.failed" (PlayerLambda kind 0).
            f9.w("Playback", if (kind == 2) PlayerLambda(error, 0, player) else MultiLambda(error, 25, player))
            AppLogger.report(error)
        }
    }
}
