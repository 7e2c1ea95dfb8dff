/*
 * Resolves a TikTok video link into a Post. The link is matched against URL_PATTERN and the video
 * page is fetched. The post's JSON is read from whichever of three embedded script formats is
 * present. The result holds one video Media and one audio Media. The cookies returned with the
 * page are sent back, along with the Referer, in the headers of every Format, so the media URLs
 * can be requested with the same session.
 */
package app.extractor3

import app.core.ExtractorException
import app.extractor.Extractor
import app.extractor.Format
import app.extractor.Media
import app.extractor.Post
import app.extractor.PostBuilder
import app.logging.Logger
import app.ui3.asListOf
import app.ui3.findFirstMatch
import app.util.getTitleAt
import http.client.HttpClientUtil
import http.client.HttpHeader
import java.net.URI
import org.json.JSONArray
import org.json.JSONObject

class TikTokExtractor : Extractor {

    /**
     * containsMatchIn accepts the pattern anywhere in the string, so links with query strings or
     * fragments still match.
     */
    override fun matches(uri: URI): Boolean {
        return URL_PATTERN.containsMatchIn(uri.toString())
    }

    override fun extract(uri: URI): Post? {
        Logger.log("[extractor][tiktok] extracting $uri")
        val (uniqueId, postId) = URL_PATTERN.find(uri.toString())?.let { match ->
            Pair(match.getTitleAt(1), match.getTitleAt(2))
        } ?: Pair(null, null)

        if (postId.isNullOrEmpty()) return null

        val headers = arrayListOf(HttpHeader("User-Agent", "Mozilla/5.0"))
        // When no user name is known, "_" fills the path segment so the page URL keeps its
        // "/@name/video/id" shape.
        val response = HttpClientUtil.execute("https://www.tiktok.com/@${uniqueId ?: "_"}/video/$postId", "GET", headers, null)
        if (!response.isSuccessful) {
            response.close()
            return null
        }

        val body = response.body?.string()
        if (body.isNullOrEmpty()) return null
        // Only the leading name=value part of each Set-Cookie is kept. For example, "a=1; Path=/"
        // and "b=2; HttpOnly" become "a=1; b=2".
        val cookie = response.headers.values("Set-Cookie").map { it.split(";")[0] }.joinToString("; ")

        // Zero means no error was reported. Each script block that is found overwrites this value,
        // so the status comes from the last format that was parsed.
        var statusCode = 0
        var item: JSONObject? = null

        // The page embeds its state in one of several script formats; try the newest first
        findFirstMatch(body, Regex("""<script[^>]+\bid="__UNIVERSAL_DATA_FOR_REHYDRATION__"[^>]*>([^<]+)</script>"""))?.getTitleAt(1)?.let {
            val json = JSONObject(it)
            statusCode = json.asListOf<Int>("__DEFAULT_SCOPE__", "webapp.video-detail", "statusCode").firstOrNull() ?: 0
            item = json.asListOf<JSONObject>("__DEFAULT_SCOPE__", "webapp.video-detail", "itemInfo", "itemStruct").firstOrNull()
        }

        // The older formats are tried only while no item has been found. A block whose script
        // matches but holds no item still leaves its statusCode behind.
        if (item == null) {
            findFirstMatch(body, Regex("""<script[^>]+\bid="(?:SIGI_STATE|sigi-persisted-data)"[^>]*>([^<]+)</script>"""))?.getTitleAt(1)?.let {
                val json = JSONObject(it)
                statusCode = json.asListOf<Int>("VideoPage", "statusCode").firstOrNull() ?: 0
                // In this format, items are keyed by post id under ItemModule rather than stored
                // at a fixed path.
                item = json.asListOf<JSONObject>("ItemModule", postId).firstOrNull()
            }
        }

        if (item == null) {
            findFirstMatch(body, Regex("""(?s)<script[^>]+id=['"]__NEXT_DATA__['"][^>]*>([^<]+)</script>"""))?.getTitleAt(1)?.let {
                val json = JSONObject(it)
                statusCode = json.asListOf<Int>("props", "pageProps", "statusCode").firstOrNull() ?: 0
                item = json.asListOf<JSONObject>("props", "pageProps", "itemInfo", "itemStruct").firstOrNull()
            }
        }

        // The status is checked before the item. A non-zero status throws even when an item was
        // found, while a zero status with no item returns null.
        if (statusCode != 0) throw ExtractorException("Failed with wrong status: $statusCode")
        val postItem = item ?: return null

        val builder = PostBuilder("TikTok:Website")
        builder.site = "TikTok"
        builder.source = uri.toString()
        builder.smid = postId
        builder.description = postItem.optString("desc") ?: ""
        builder.cover = postItem.asListOf<String>("video", "cover").firstOrNull() ?: ""
        builder.setUserId(uniqueId ?: "")

        // The author name is read from "author" first, then from "authorInfo", and falls back to
        // an empty string.
        var userName = postItem.asListOf<String>("author", "uniqueId").firstOrNull()
        if (userName == null) {
            userName = postItem.asListOf<String>("authorInfo", "uniqueId").firstOrNull()
            if (userName == null) userName = ""
        }
        builder.setUserName(userName)

        var userAvatar = postItem.asListOf<String>("author", "avatarThumb").firstOrNull()
        if (userAvatar == null) {
            userAvatar = postItem.asListOf<String>("authorInfo", "avatarThumb").firstOrNull()
            if (userAvatar == null) userAvatar = ""
        }
        builder.setUserAvatar(userAvatar)

        builder.setTimestamp(postItem.optString("createTime") ?: "")

        val video1Formats = mutableListOf<Format>()

        // Thumbnail candidates are tried in order: thumbnail, cover, dynamicCover, originCover. An
        // empty result is turned into null below, so Media receives null rather than "".
        var thumbnail = postItem.asListOf<String>("video", "thumbnail").firstOrNull()
        if (thumbnail == null) {
            thumbnail = postItem.asListOf<String>("video", "cover").firstOrNull()
            if (thumbnail == null) {
                thumbnail = postItem.asListOf<String>("video", "dynamicCover").firstOrNull()
                if (thumbnail == null) {
                    thumbnail = postItem.asListOf<String>("video", "originCover").firstOrNull()
                    if (thumbnail == null) thumbnail = ""
                }
            }
        }
        if (thumbnail.isEmpty()) thumbnail = null
        // The JSON duration is scaled by 1000, so 15 becomes 15000. A missing duration gives 0.
        val duration1 = (postItem.asListOf<Long>("video", "duration").firstOrNull() ?: 0L) * 1000

        // When bitrateInfo is present, each entry gives one Format. Otherwise a single Format is
        // built from the top-level playAddr.
        val videoFormats = postItem.asListOf<JSONArray>("video", "bitrateInfo").firstOrNull()

        if (videoFormats != null) {
            // Each array entry is cast to JSONObject, so a non-object entry throws a
            // ClassCastException.
            for (format in (0 until videoFormats.length()).map { videoFormats.get(it) as JSONObject }) {
                val videoFormat = Format(
                    "video/mp4",
                    format.asListOf<String>("PlayAddr", "UrlList", 0).firstOrNull() ?: "",
                    format.asListOf<Int>("PlayAddr", "Width").firstOrNull() ?: 0,
                    format.asListOf<Int>("PlayAddr", "Height").firstOrNull() ?: 0,
                    format.optInt("Bitrate", 0),
                    null,
                    format.asListOf<String>("PlayAddr", "DataSize").firstOrNull()?.toLongOrNull() ?: 0L,
                    format.optString("CodecType"),
                    false,
                    false,
                    mapOf("Referer" to uri.toString(), "Cookie" to cookie)
                )
                // Formats that fail isValid are dropped, so video1Formats may end up empty.
                if (videoFormat.isValid()) video1Formats.add(videoFormat)
            }
        } else {
            val playFormat = Format(
                "video/mp4",
                postItem.asListOf<String>("video", "playAddr").firstOrNull() ?: "",
                postItem.asListOf<Int>("video", "width").firstOrNull() ?: 0,
                postItem.asListOf<Int>("video", "height").firstOrNull() ?: 0,
                postItem.asListOf<Int>("video", "bitrate").firstOrNull() ?: 0,
                null,
                0L,
                postItem.asListOf<String>("video", "codecType").firstOrNull(),
                false,
                false,
                mapOf("Referer" to uri.toString(), "Cookie" to cookie)
            )
            if (playFormat.isValid()) video1Formats.add(playFormat)
        }

        // The download address is added next to the play formats whichever branch ran. It reuses
        // the top-level width, height and bitrate, and passes true as the ninth argument.
        val downloadFormat = Format(
            "video/mp4",
            postItem.asListOf<String>("video", "downloadAddr").firstOrNull() ?: "",
            postItem.asListOf<Int>("video", "width").firstOrNull() ?: 0,
            postItem.asListOf<Int>("video", "height").firstOrNull() ?: 0,
            postItem.asListOf<Int>("video", "bitrate").firstOrNull() ?: 0,
            null,
            0L,
            postItem.asListOf<String>("video", "codecType").firstOrNull(),
            true,
            false,
            mapOf("Referer" to uri.toString(), "Cookie" to cookie)
        )
        if (downloadFormat.isValid()) video1Formats.add(downloadFormat)

        // The video Media is added even when it has no formats. It always comes before the audio
        // Media.
        builder.addMedia(Media(duration1, thumbnail, video1Formats))

        val audioFormats = mutableListOf<Format>()

        // The sound thumbnail falls back from coverThumb to coverMedium to coverLarge, and ends up
        // null when none is set.
        var soundThumb = postItem.asListOf<String>("music", "coverThumb").firstOrNull()
        if (soundThumb == null) {
            soundThumb = postItem.asListOf<String>("music", "coverMedium").firstOrNull()
            if (soundThumb == null) {
                soundThumb = postItem.asListOf<String>("music", "coverLarge").firstOrNull()
                if (soundThumb == null) soundThumb = ""
            }
        }
        if (soundThumb.isEmpty()) soundThumb = null

        val duration2 = (postItem.asListOf<Long>("music", "duration").firstOrNull() ?: 0L) * 1000L

        // The audio Format carries no dimensions, bitrate or size, only the play URL and the same
        // headers.
        val audioFormat = Format(
            "audio/mpeg",
            postItem.asListOf<String>("music", "playUrl").firstOrNull() ?: "",
            0,
            0,
            0,
            null,
            0L,
            null,
            false,
            false,
            mapOf("Referer" to uri.toString(), "Cookie" to cookie)
        )
        if (audioFormat.isValid()) audioFormats.add(audioFormat)

        builder.addMedia(Media(duration2, soundThumb, audioFormats))

        return builder.build()
    }

    companion object {
        /**
         * The optional group allows "@/video/123" with an empty user name.
         */
        val URL_PATTERN = Regex("""https?://www\.tiktok\.com/(?:embed|@([\w.-]+)?/video)/(\d+)""")
    }
}
