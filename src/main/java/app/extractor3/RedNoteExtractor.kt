/*
 * Builds a post from a note page URL. The page is fetched with a desktop browser User-Agent, and
 * the JSON assigned to `window.__INITIAL_STATE__` in a script tag is parsed. The note object is
 * looked up in that JSON by the note id taken from the URL. Its video streams, user fields and
 * images are then read through `selectFromRoots`, which feeds path steps to `selectNodes`. Each
 * failed step throws with its own message, in the order fetch, script, JSON, note.
 */
package app.extractor3

import app.extractor.Extractor
import app.extractor.Format
import app.extractor.Media
import app.extractor.Post
import app.ui3.Wildcard
import app.ui3.extractPathSegment
import app.ui3.matchFirstGroup
import app.ui3.selectNodes
import app.ui3.substringAfterLastDot
import app.logging.Logger
import app.mime.MimeTypes
import app.time.DateParser
import app.util.findGroup
import http.client.HttpClientUtil
import http.client.HttpHeader
import org.json.JSONObject
import java.net.URI
import java.net.URLConnection
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

data object RedNoteExtractor : Extractor {
    /**
     * Note ids are lowercase hex only, and matches needs the full URL, so an optional query string
     * or fragment after the id is part of the pattern.
     */
    private val NOTE_PATTERN = Regex("https?://www\\.xiaohongshu\\.com/(?:explore|discovery/item)/([\\da-f]+)(?:[?#].*)?")

    override fun matches(uri: URI): Boolean {
        return NOTE_PATTERN.matches(uri.toString())
    }

    override fun extract(uri: URI): Post {
        val url = uri.toString()
        Logger.log("[extractor][rednote] extracting url: $url")

        // The first group is the hex note id. It is also a key in the path used to find the note.
        val noteID = url.matchFirstGroup(NOTE_PATTERN)
        if (noteID.isNullOrEmpty()) {
            throw IllegalArgumentException("Bad url: $url")
        }

        val headers = listOf(HttpHeader("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/130.0.0.0 Safari/537.36"))
        val data = HttpClientUtil.fetchBody(url, headers)

        if (data.isNullOrEmpty()) {
            throw RuntimeException("Can't get webpage")
        }

        // The lazy match ends at the first `</script>` after the assignment.
        val initialState = findGroup("<script>\\s*window.__INITIAL_STATE__=(.+?)</script>", data)
        if (initialState.isNullOrEmpty()) {
            throw RuntimeException("Can't find data")
        }

        val json = runCatching {
            JSONObject(initialState)
        }.onFailure {
            Logger.log(it)
        }.getOrNull() ?: throw RuntimeException("Transform to json failed. data: $initialState")

        // If the node found here is not a JSONObject, the cast throws; an empty result gets the
        // "target node" error.
        val noteData = json.selectFromRoots("note", "noteDetailMap", noteID, "note")
            .map { it as JSONObject }
            .firstOrNull()
            ?: throw RuntimeException("Can't find target node")

        // The path mixes key names, an array of codec names and `Wildcard`, all read by
        // `selectNodes`. Every node found must be a JSONObject.
        val videos = noteData.selectFromRoots(
            "video", "media", "stream", arrayOf("av1", "h264", "h265"), Wildcard
        ).map { it as JSONObject }

        val medias = ArrayList<Media>()

        val title = noteData.optString("title")
        val description = noteData.optString("desc")
        var timestamp = noteData.optLong("time", 0L)

        // A node that is not a string makes the cast throw; a missing or null node becomes "".
        val author = noteData.selectFromRoots("user", "userId").map { it as String? }.firstOrNull().orEmpty()
        val channel = noteData.selectFromRoots("user", "nickname").map { it as String? }.firstOrNull().orEmpty()
        val avatar = noteData.selectFromRoots("user", "avatar").map { it as String? }.firstOrNull().orEmpty()

        val formats = ArrayList<Format>()
        val cover = noteData.selectFromRoots(
            "imageList", Wildcard, arrayOf("urlDefault", "urlPre")
        ).map { it as String? }.firstOrNull()?.ifEmpty { null }

        // 时长
        val duration = videos.selectFromRoots("duration")
            .map { (if (it is Int) it.toLong() else it) as Long? }
            .firstOrNull() ?: 0L

        //构建下载对象集合
        val mediaFormats = videos.map { format ->
            val formatHeaders = LinkedHashMap<String, String>()
            val masterUrl = format.optString("masterUrl")
            val streamSize = format.optLong("size", 0L)
            val codecs = arrayOf(
                format.optString("videoCodec"),
                format.optString("audioCodec")
            ).filter { !it.isNullOrEmpty() }.joinToString(separator = ",")
            val quality: String? = format.optString("qualityType")
            val width = format.optInt("width", 0)
            val height = format.optInt("height", 0)
            // The stream's own `format` field is tried first. If it maps to no type, the URL's
            // path segment is used and then its extension.
            var mimeType = MimeTypes.fromExtension(format.optString("format")).orEmpty()
            if (mimeType.isEmpty()) {
                mimeType = URLConnection.guessContentTypeFromName(masterUrl.extractPathSegment())
                    ?: MimeTypes.fromExtension(masterUrl.substringAfterLastDot().orEmpty()).orEmpty()
            }
            Format(mimeType, masterUrl, width, height, 0, quality, streamSize, codecs, false, false, formatHeaders)
        }
        formats.addAll(mediaFormats.filter { it.isValid() })

        val media = Media(duration, cover, formats)
        if (media.hasFormats()) {
            medias.add(media)
        }

        // A missing, zero or negative `time` falls back to the current time.
        if (timestamp <= 0L) {
            timestamp = DateParser.toMillis(Date())
        }

        return Post(
            "RedNote",
            noteID,
            "xiaohongshu.com",
            url,
            channel,
            author,
            avatar,
            title,
            null,
            description,
            timestamp,
            ArrayList(medias)
        )
    }

    // Expands the receiver into its root elements and collects the nodes found at `path` below each of them.
    private fun Any.selectFromRoots(vararg path: Any): List<Any?> {
        // A JSONObject is neither a Collection, an Array nor a Sequence, so it becomes a single
        // root. A list of videos is spread so that each video is searched. Null roots are dropped,
        // and the results of all roots are joined in order.
        val roots = ArrayList<Any?>()
        when (this) {
            is Collection<*> -> roots.addAll(this)
            is Array<*> -> roots.addAll(this)
            is Sequence<*> -> roots.addAll(this)
            else -> roots.add(this)
        }
        return roots.filterNotNull().flatMap { it.selectNodes(*path) }
    }
}
