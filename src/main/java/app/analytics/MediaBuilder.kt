package app.analytics

import app.extractor.Format
import app.extractor.Media

/** Collects one media item of a tweet: its type, duration (millis), preview image and formats. */
class MediaBuilder {
    var type: String = ""
    var videoDuration: Long = 0L
    private var preview: String? = null
    private val formats = ArrayList<Format>()

    fun previewUrl(url: String?) {
        preview = url
    }

    fun addFormat(mimetype: String, url: String, width: Int, height: Int, bitrate: Int? = null) {
        formats.add(Format(mimetype, url, width, height, bitrate, 0L, null, 0xc0))
    }

    fun addFormats(list: List<Format>) {
        formats.addAll(list)
    }

    fun build(): Media = Media(videoDuration, preview?.ifEmpty { null }, ArrayList(formats))
}
