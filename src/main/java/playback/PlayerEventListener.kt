package playback

import androidx.media3.common.Player
import app.effects.MultiLambda
import app.logging.AppLogger

/**
 * A player's listener (kind, target: kind 0 the music player's activity, kind 1 the offline video
 * player): a playback error goes to the analytics as a "failed" report with the item's title
 * (MultiLambda kind 25) and to the error log.
 */
class PlayerEventListener(@JvmField val kind: Int, @JvmField val target: Any?) : Player.Listener {
    override fun onEvents(player: Player, events: Player.Events) {
        val error = player.playerError
        if (events.contains(Player.EVENT_PLAYER_ERROR) && error != null) {
            f9.w("Playback", MultiLambda(error, 25, player))
            AppLogger.report(error)
        }
    }
}
