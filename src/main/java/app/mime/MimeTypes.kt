package app.mime

import android.webkit.MimeTypeMap
import java.util.Locale

/** MIME types of the media file extensions the sites serve, and the other way round. */
object MimeTypes {
    private val TYPES = linkedMapOf(
        "mp4" to "video/mp4", "m4v" to "video/mp4", "webm" to "video/webm", "mkv" to "video/x-matroska",
        "mov" to "video/quicktime", "3gp" to "video/3gpp", "flv" to "video/x-flv", "avi" to "video/x-msvideo",
        "ts" to "video/mp2t", "mpeg" to "video/mpeg", "mpg" to "video/mpeg",
        "m3u8" to "application/x-mpegURL", "mpd" to "application/dash+xml",
        "m4a" to "audio/mp4", "mp3" to "audio/mpeg", "aac" to "audio/aac", "ogg" to "audio/ogg",
        "opus" to "audio/opus", "wav" to "audio/wav", "flac" to "audio/flac", "weba" to "audio/webm",
        "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "gif" to "image/gif",
        "webp" to "image/webp", "heic" to "image/heic",
    )

    /** File extension of each MIME type (its first extension above). */
    @JvmField
    val EXTENSIONS: Map<String, String> = TYPES.entries.reversed().associate { it.value to it.key }

    /** The MIME type of a file extension (any case), or null when it is not known. */
    @JvmStatic
    fun fromExtension(extension: String?): String? {
        if (extension.isNullOrEmpty()) return null
        val ext = extension.lowercase(Locale.ENGLISH)
        return TYPES[ext] ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
    }
}

/** The MIME type of this file extension, or null. */
val String?.mimeType: String?
    get() = MimeTypes.fromExtension(this)
