/*
 * Plays local media items from the intent in a looping ExoPlayer with an edge-to-edge layout and a
 * Compose top bar. It switches between portrait and sensor landscape through the fullscreen
 * button. onCreate validates the items and start index, builds the player through ExoPlayerFactory
 * and wires listeners and views, and only then loads and starts playback. The top bar's visibility
 * follows the controller's, and onBackPressed first leaves landscape before letting the activity
 * close.
 */
package net.evbeno.vimdown.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.util.EventLogger
import androidx.media3.ui.PlayerView
import app.ui.compose2.LoggingActivity as TwitterSite
import app.logging.AppLogger
import media.ExoPlayerFactory
import net.evbeno.vimdown.R
import playback.PlayerErrorMessages
import playback.PlayerEventListener
import app.ui.compose2.PlayerLifecycleObserver
import app.ui.compose2.ActivityCompanion
import app.ui.compose2.RepeatToggleClickListener
import app.ui.compose2.TopBarVisibilityListener

@SuppressLint("SourceLockedOrientationActivity")
class OfflineVideoPlayerActivity : TwitterSite() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate, and the status and navigation bars get
        // the same dark style.
        enableEdgeToEdge(
            SystemBarStyle.dark(Color.parseColor("#b0000000")),
            SystemBarStyle.dark(Color.parseColor("#b0000000")),
        )

        super.onCreate(savedInstanceState)

        // Every element must be a Bundle, or the cast throws. An absent extra gives null and the
        // activity finishes below without building a player.
        val medias: List<MediaItem>? = (
                intent.getParcelableArrayExtra("key.medias")
                    ?.map { MediaItem.fromBundle(it as Bundle) })

        if (medias.isNullOrEmpty()) {
            finish()
            return
        }

        // An index outside the list becomes 0. For example, 4 items with index 4 start at item 0.
        val index: Int = intent.getIntExtra("key.index", 0).let {
            if (it in medias.indices) it else 0
        }

        setContentView(R.layout.activity_offline_exo_player)

        val exoPlayer: ExoPlayer = ExoPlayerFactory.create(this)

        // Add ExoPlayer's event listeners, such as logging and analytics
        if (AppLogger.enabled) DefaultAnalyticsCollector(Clock.DEFAULT).apply {
            setPlayer(exoPlayer, Looper.getMainLooper())
            addListener(EventLogger())
            exoPlayer.addListener(this)
        }
        exoPlayer.addListener(PlayerEventListener(1, exoPlayer))

        lifecycle.addObserver(PlayerLifecycleObserver(exoPlayer, 0))

        val playerView = findViewById<PlayerView>(R.id.player_view)
        val composeView = findViewById<ComposeView>(R.id.top_bar_compose_view)

        playerView.also {
            it.player = exoPlayer
            // The screen stays on while this view is shown, so it does not dim during playback.
            it.keepScreenOn = true
            // The fullscreen button's state picks the orientation, sensor landscape when entering
            // and portrait when leaving. onBackPressed reads this same value.
            it.setFullscreenButtonClickListener { isFullScreen ->
                requestedOrientation = if (isFullScreen) {
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }

            it.setErrorMessageProvider(PlayerErrorMessages.forVideo)

            // Both bars are first set to match the controller's current state, then
            // TopBarVisibilityListener keeps them in step with later controller shows and hides.
            it.findViewById<View>(R.id.exo_title_bar).also { topBar ->
                composeView.visibility = if (it.isControllerFullyVisible) View.VISIBLE else View.GONE
                topBar.visibility = if (it.isControllerFullyVisible) View.VISIBLE else View.GONE

                it.setControllerVisibilityListener(TopBarVisibilityListener(composeView, topBar))
            }

            // The safe call leaves the toggle unwired when the layout has none.
            it.findViewById<View>(R.id.exo_repeat_toggle)
                ?.setOnClickListener(RepeatToggleClickListener(exoPlayer, playerView, 1))
        }

        // Add content to the top bar
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        composeView.setContent {
            // Unlike the music screen, the top bar content also receives the media list.
            OfflineVideoPlayerContent(activity = this, medias = medias, player = exoPlayer)
        }

        // Items are set before seekTo so the index is valid. prepare must come before play for
        // loading to start.
        exoPlayer.setMediaItems(medias)
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.seekTo(index, 0L)
        exoPlayer.prepare()
        exoPlayer.play()
    }

    override fun onBackPressed() {
        // The first back press in landscape only returns to portrait and keeps the activity open.
        // A later press in portrait closes it normally.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return
        }

        super.onBackPressed()
    }

    companion object : ActivityCompanion(11, 0) {
        /** The companion as the Java callers read it. */
        @JvmField
        val companion: ActivityCompanion = this
    }
}
