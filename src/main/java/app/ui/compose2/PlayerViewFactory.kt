/*
 * Builds one of two objects around a shared player. Kind 0 creates a SamsungBillingManager and
 * ignores the argument. Any other kind inflates a PlayerView for the given Context, binds the
 * player and configures its controls.
 */
package app.ui.compose2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.media3.ui.PlayerView
import billing.SamsungBillingManager
import net.evbeno.vimdown.R
import playback.PlayerErrorMessages

class PlayerViewFactory(private val player: ManagedPlayer, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                SamsungBillingManager(14, player)
            }
            else -> {
                // In this branch the argument must be a Context, or the cast fails.
                val context = o as Context
                // Inflate the PlayerView from its layout
                val pv = LayoutInflater.from(context).inflate(R.layout.view_vimdown_player, null, false) as PlayerView

                // Resolve activity
                var activity: Activity? = null
                var current: Context? = pv.context
                // Unwraps ContextWrapper layers until an Activity is found, and if none is found,
                // null is passed to the fullscreen listener.
                while (current != null) {
                    if (current is Activity) {
                        activity = current
                        break
                    }
                    current = if (current is ContextWrapper) current.baseContext else null
                }
                pv.player = player
                // Keeps the display from sleeping while this view is on screen.
                pv.keepScreenOn = true
                pv.setShowNextButton(true)
                pv.setShowPreviousButton(true)
                pv.setShowFastForwardButton(false)
                pv.setShowRewindButton(false)
                pv.setShowBuffering(2) // Always show buffering circle
                pv.setRepeatToggleModes(1) // Repeat toggle offers repeat-one
                pv.setFullscreenButtonClickListener(OrientationLockListener(activity, 0))
                pv.setErrorMessageProvider(PlayerErrorMessages.forVideo)

                pv
            }
        }
    }
}
