@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.transform

import app.extractor.Format
import app.extractor.Media
import app.extractor.Post
import app.extractor.PostBuilder
import app.extractor.StreamUrl
import app.extractor.VideoDetails
import app.media4.StreamingService
import pages.RelatedItemsPage
import search.SearchType
import java.net.URI

private val MIME_TYPES = mapOf(
    "mp4" to "video/mp4", "webm" to "video/webm", "3gp" to "video/3gpp",
    "m4a" to "audio/mp4", "mp3" to "audio/mpeg", "opus" to "audio/ogg", "ogg" to "audio/ogg"
)

private fun mimeType(format: String, audio: Boolean): String =
    MIME_TYPES[format.lowercase()]?.let { if (audio) it.replace("video/", "audio/") else it }
        ?: ((if (audio) "audio/" else "video/") + format.lowercase())

/**
 * A YouTube or SoundCloud stream as a post: its uploader, title, cover and date, and one media
 * item whose formats are the stream's files: video with sound first (highest first), then video
 * without sound, then audio.
 */
fun toMediaItem(details: VideoDetails): Post {
    val builder = PostBuilder(if (details.serviceId == 1) "NewPipe:SoundCloud" else "NewPipe:YouTube")
    builder.smid = details.id
    builder.site = runCatching { URI(details.url).host }.getOrNull() ?: ""
    builder.source = details.url
    builder.setUserName(details.uploaderName)
    builder.setUserId(details.uploaderUrl)
    builder.setUserAvatar(details.uploaderAvatars.firstOrNull()?.url)
    builder.text = details.name
    builder.description = details.description
    builder.cover = details.thumbnails.firstOrNull()?.url
    builder.timestamp = details.uploadDate?.utcTime?.toInstant()?.toEpochMilli() ?: 0L
    val live = details.streamType == "live"
    val formats = ArrayList<Format>()
    for (video in details.videoStreams.sortedByDescending { it.height } + details.videoOnlyStreams.sortedByDescending { it.height }) {
        val note = video.resolution + if (video.videoOnly) ", no sound" else ""
        // The catalogue's bitrates are in kbps; a Format's, as the extractors give them, in bits per second.
        formats.add(Format(mimeType(video.format, false), video.url, video.width, video.height,
            video.bitrate.takeIf { it > 0 }?.times(1000), video.codec, 0L, note, true, live, LinkedHashMap()))
    }
    for (audio in details.audioStreams.sortedByDescending { it.bitrate }) {
        formats.add(Format(mimeType(audio.format, true), audio.url, 0, 0, audio.bitrate.takeIf { it > 0 }?.times(1000),
            audio.codec, 0L, null, true, live, LinkedHashMap()))
    }
    // The stream's duration (seconds, -1 when unknown) in milliseconds, as the extractors give it.
    builder.addMedia(Media(maxOf(details.duration, 0L) * 1000, details.thumbnails.firstOrNull()?.url, formats.filter { it.isValid() }))
    return builder.build()
}

/** One page of the results of a search: the first when page is null, else the page it names. */
fun fetchSearchPage(service: StreamingService, query: String, type: SearchType, page: StreamUrl?): RelatedItemsPage {
    val link = service.searchLink(query, type.filter)
    val extractor = service.extractorFor(link)
    val result = if (page == null) {
        extractor.fetchPage()
        extractor.initialPage
    } else {
        extractor.extract(page)
    }
    val info = RelatedItemsPage(service.serviceId, link)
    info.relatedItems = result.items
    info.nextPage = result.nextPage
    info.errors.addAll(result.errors)
    return info
}
