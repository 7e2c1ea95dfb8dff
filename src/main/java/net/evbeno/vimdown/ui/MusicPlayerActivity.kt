/*
 * Plays the media items passed in the intent in a looping ExoPlayer shown in a square frame.
 * onCreate reads the items and a start index, and finishes at once if no items came. Otherwise it
 * builds the player and attaches its listeners, a PlayerLifecycleObserver and the controller
 * views, then fills the Compose top bar. Only then does it load the items, seek, prepare and start
 * playback.
 */
package net.evbeno.vimdown.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import android.view.View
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
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.ui.compose2.PlayerLifecycleObserver
import app.ui.compose2.LoggingActivity as TwitterSite
import app.logging.AppLogger
import net.evbeno.vimdown.R
import app.ui.compose2.PlayerControlClickListener
import playback.PlayerErrorMessages
import playback.PlayerEventListener
import app.ui.compose2.ActivityCompanion
import app.ui.compose2.RepeatToggleClickListener

@SuppressLint("SourceLockedOrientationActivity")
class MusicPlayerActivity : TwitterSite() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each array element is cast to Bundle, so any other Parcelable throws ClassCastException.
        // A missing extra yields null and takes the finish branch below.
        val medias: List<MediaItem>? = (
                intent.getParcelableArrayExtra("key.medias")
                    ?.map { MediaItem.fromBundle(it as Bundle) })

        // Returning before setContentView means no layout is shown and no player is created for an
        // empty list.
        if (medias.isNullOrEmpty()) {
            finish()
            return
        }

        // An out-of-range index falls back to the first item. With 3 items, index 5 or -1 both
        // become 0.
        val index: Int = intent.getIntExtra("key.index", 0).let {
            if (it in medias.indices) it else 0
        }

        setContentView(R.layout.activity_media3_video_player)

        // Set aspect ratio
        findViewById<AspectRatioFrameLayout>(R.id.aspect_ratio_frame_layout).apply {
            // A ratio of 1f makes the frame square, whatever the media's own proportions.
            setAspectRatio(1f)
        }

        // The true argument lets the player handle audio focus for music playback. Decoder
        // fallback lets the renderer try another decoder if the first one fails to initialise.
        val exoPlayer: ExoPlayer = ExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(DefaultDataSource.Factory(this)))
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                    .setUsage(C.USAGE_MEDIA)
                    .setSpatializationBehavior(C.SPATIALIZATION_BEHAVIOR_NEVER)
                    .build(),
                true,
            )
            .setRenderersFactory(DefaultRenderersFactory(this).apply { setEnableDecoderFallback(true) })
            .build()

        // Add ExoPlayer's event listeners, such as logging and analytics
        if (AppLogger.enabled) DefaultAnalyticsCollector(Clock.DEFAULT).apply {
            // The collector is bound to the main looper and forwards events to EventLogger. It
            // must also be added as a player listener, or it would receive nothing. This is built
            // only when AppLogger.enabled is set.
            setPlayer(exoPlayer, Looper.getMainLooper())
            addListener(EventLogger())
            exoPlayer.addListener(this)
        }
        exoPlayer.addListener(PlayerEventListener(0, this))

        lifecycle.addObserver(PlayerLifecycleObserver(exoPlayer, 4))

        val playerView = findViewById<PlayerView>(R.id.player_view)
        val composeView = findViewById<ComposeView>(R.id.top_bar_compose_view)

        playerView.player = exoPlayer

        playerView.setErrorMessageProvider(PlayerErrorMessages.forMusic)

        // The safe call skips wiring when the player view has no repeat toggle.
        playerView.findViewById<View>(R.id.exo_repeat_toggle)?.apply {
            setOnClickListener(RepeatToggleClickListener(exoPlayer, playerView, 0))
        }

        // Add content to the top bar
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        composeView.setContent {
            MusicPlayerContent(activity = this, player = exoPlayer)
        }

        // The items must be set before seekTo so that index refers to a loaded item.
        // REPEAT_MODE_ALL wraps from the last item back to the first.
        exoPlayer.setMediaItems(medias)
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.seekTo(index, 0L)
        exoPlayer.prepare()
        exoPlayer.play()

        // setOnClickListener replaces any listener the controller already set on these views, so
        // these handlers are the ones that run on the previous and next buttons.
        findViewById<View>(R.id.exo_prev).setOnClickListener(PlayerControlClickListener(exoPlayer, 0))
        findViewById<View>(R.id.exo_next).setOnClickListener(PlayerControlClickListener(exoPlayer, 1))
    }

    companion object : ActivityCompanion(10, 0) {
        /** The companion as the Java callers read it. */
        @JvmField
        val companion: ActivityCompanion = this
    }
}
