package a2

/* Media3 types under their R8 names, for the Kotlin callers. */

/** Player */
typealias c0_2 = androidx.media3.common.Player

/** MediaItem */
typealias L_2 = androidx.media3.common.MediaItem

/** PlaybackException */
typealias V_2 = androidx.media3.common.PlaybackException
