package app.ui.compose2

import androidx.media3.exoplayer.ExoPlayer

/** The online player as PlayerViewFactory names it: the ExoPlayer the video screen builds and releases. */
typealias ManagedPlayer = ExoPlayer
