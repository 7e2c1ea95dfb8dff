/*
 * Plays a list of media items from the launching intent in an ExoPlayer, starting at a requested
 * index and looping the whole list. onCreate decodes the items, builds the player, and connects it
 * to the PlayerView, a lifecycle observer and a Compose overlay. It then loads the items and
 * starts playback. The overlay and the error-message view are shown or hidden together with the
 * player controller.
 */
package net.evbeno.vimdown.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Clock
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.util.EventLogger
import androidx.media3.ui.PlayerView
import base.BaseActivity
import config.FeatureFlags
import fullscreen.FullscreenCallbackHolder
import net.evbeno.vimdown.R
import player.ClickToPlay
import player.ControllerVisibilityListener
import player.PlayerContent
import player.PlayerHelper
import player.PlayerObserver
import player.StateListener

@SuppressLint("SourceLockedOrientationActivity")
class VideoPlayerActivity : BaseActivity() {
    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both system bars get the same dark style before the base class runs its own onCreate.
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.dark(Color.parseColor("#b0000000")),
            statusBarStyle = SystemBarStyle.dark(Color.parseColor("#b0000000")),
        )
        super.onCreate(savedInstanceState)
        val parcelableMedias = intent.getParcelableArrayExtra("key.medias")
        // Each array element must be a Bundle, or the cast throws.
        val medias = parcelableMedias?.map { MediaItem.fromBundle(it as Bundle) }
        var mediaIndex = intent.getIntExtra("key.index", 0)
        // A missing or empty list closes the activity before any layout or player exists, so
        // nothing needs releasing.
        if (medias == null || medias.isEmpty()) {
            finish()
            return
        }
        // An out-of-range index falls back to the first item. For example, index 5 with three
        // items, or -1, becomes 0.
        if (mediaIndex !in medias.indices) mediaIndex = 0
        setContentView(R.layout.activity_exoplayer)

        // Seeks move 5 * MILLIS_PER_SECOND = 5000 ms. The true flag lets the player manage audio
        // focus. Decoder fallback allows another decoder to be tried when the first one fails to
        // initialise.
        val player =
            ExoPlayer.Builder(this).setSeekForwardIncrementMs(5 * C.MILLIS_PER_SECOND).setSeekBackIncrementMs(5 * C.MILLIS_PER_SECOND)
                .setWakeMode(C.WAKE_MODE_LOCAL).setMediaSourceFactory(
                    DefaultMediaSourceFactory(DefaultDataSource.Factory(this))
                ).setAudioAttributes(
                    AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).setUsage(C.USAGE_MEDIA)
                        .setSpatializationBehavior(C.SPATIALIZATION_BEHAVIOR_NEVER).build(), true
                ).setReleaseTimeoutMs(3000L).setRenderersFactory(
                    DefaultRenderersFactory(this).setEnableDecoderFallback(true)
                ).build()
        // Event logging is attached only when the flag is on. The collector follows the player on
        // the main looper.
        if (FeatureFlags.enabled) {
            val analyticsCollector = DefaultAnalyticsCollector(Clock.DEFAULT)
            analyticsCollector.setPlayer(player, Looper.getMainLooper())
            analyticsCollector.addListener(EventLogger())
            player.addListener(analyticsCollector)
        }
        player.addListener(StateListener(player))
        // The observer receives this activity's lifecycle events for the player.
        lifecycle.addObserver(PlayerObserver(player))

        val playerView = findViewById<PlayerView>(R.id.player_view)
        val composeView = findViewById<ComposeView>(R.id.note_view)
        playerView.setPlayer(player)
        playerView.keepScreenOn = true

        playerView.setFullscreenButtonClickListener(FullscreenCallbackHolder(this))
        playerView.setErrorMessageProvider(PlayerHelper.errorMessageProvider)

        val semanticsView = playerView.findViewById<View>(R.id.exo_error_message)
        // Sets the starting visibility of both views to match the controller, so they agree before
        // the listener below reports any change.
        if (playerView.isControllerFullyVisible) {
            composeView.visibility = VISIBLE;
            semanticsView.visibility = VISIBLE;
        } else {
            semanticsView.visibility = GONE;
            composeView.visibility = GONE;
        }

        playerView.setControllerVisibilityListener(ControllerVisibilityListener(composeView, semanticsView))
        // The safe call skips the click handler when the layout has no center_controls view.
        playerView.findViewById<View?>(R.id.center_controls)?.setOnClickListener(ClickToPlay(player, playerView))

        // The overlay's composition is disposed when the view leaves the window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)

        composeView.setContent {
            PlayerContent(this, medias, player)
        }

        // The items must be set before seeking to the chosen index at position 0. Preparing
        // follows, and playWhenReady starts playback once the player is ready.
        player.setMediaItems(medias)
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.seekTo(mediaIndex, 0)
        player.prepare()
        player.playWhenReady = true
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // In sensor landscape, back only switches to portrait and keeps the activity open. Any
        // other orientation falls through to the default back handling.
        when (requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            else -> super.onBackPressed()
        }
    }
}
