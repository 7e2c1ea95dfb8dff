package playback

import android.util.Pair
import androidx.media3.common.ErrorMessageProvider
import androidx.media3.common.PlaybackException
import appstate.AppContext
import net.evbeno.vimdown.R

/**
 * What the players' views show when playback fails: the reason (a missing or unreadable file, a
 * format the device cannot play) in the app's words, else the screen's general message.
 */
object PlayerErrorMessages {
    @JvmField
    val forMusic = Provider(R.string.player_error_music)

    @JvmField
    val forVideo = Provider(R.string.player_error_video)

    class Provider internal constructor(private val message: Int) : ErrorMessageProvider<PlaybackException> {
        override fun getErrorMessage(error: PlaybackException): Pair<Int, String> {
            val reason = when (error.errorCode) {
                PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND, PlaybackException.ERROR_CODE_IO_NO_PERMISSION -> R.string.player_error_file_missing
                in PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED..PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED ->
                    R.string.player_error_format
                else -> message
            }
            return Pair.create(error.errorCode, AppContext.application?.getString(reason) ?: error.errorCodeName)
        }
    }
}
