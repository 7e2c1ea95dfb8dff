/*
 * Extracts a video post from a Facebook watch page. matches() accepts an address by pattern.
 * extract() takes the numeric id from that pattern, fetches the page, pulls the Relay data out of
 * the page's JSON scripts, and picks the node with that id and a playable URL. It then builds a
 * Post with the owner, text, formats, cover and duration.
 */
package app.extractor3

import app.errors.RateLimitException
import app.extractor.Extractor
import app.extractor.Format
import app.extractor.Media
import app.extractor.Post
import app.extractor.PostBuilder
import app.logging.Logger
import app.ui3.Wildcard
import app.ui3.matchFirstGroup
import app.ui3.selectNodes
import http.client.HttpClientUtil
import http.client.HttpHeader
import org.json.JSONObject
import java.net.URI

/**
 * The watch page of a Facebook video (watch/?v=<id>, <page>/videos/<id>), where the reel and share
 * extractors also end. The video is read from the Relay data that the page prefetches into its
 * JSON scripts.
 */
class FacebookWatchExtractor : Extractor {

    /**
     * containsMatchIn searches anywhere in the string, so text before or after the address still
     * matches.
     */
    override fun matches(uri: URI): Boolean {
        return URL_PATTERN.containsMatchIn(uri.toString())
    }

    override fun extract(uri: URI): Post {
        val url = uri.toString()
        Logger.log("[extractor][facebook] extracting $url")
        // Group 1 is the video id: a watch query with v=123 and a page path ending in videos/123
        // both give 123.
        val id = url.matchFirstGroup(URL_PATTERN) ?: throw IllegalArgumentException("Bad url: $url")
        val html = HttpClientUtil.fetchBody(url, listOf(HttpHeader("User-Agent", USER_AGENT), HttpHeader("Accept-Language", "en")))
        if (html.isNullOrEmpty()) {
            throw RuntimeException("Can't get webpage")
        }

        // Each JSON script's Relay requires, the prefetched stream caches among them, their data
        val data = SCRIPT_PATTERN.findAll(html).mapNotNull { ExtractorMapper.JSON_PARSER.invoke(it) as JSONObject? }
            .flatMap {
                it.selectNodes(
                    "require", Wildcard, 3, Wildcard, "__bbox", "require", ExtractorMapper.RELAY_CACHE_CHECK,
                    3, 1, "__bbox", "result", "data"
                )
            }.toList()
        // The video is the page's own node, or the media attached to the story shown with it
        val videos = (data.flatMap { it!!.selectNodes("video", "story", "attachments", Wildcard, "media") } +
                data.flatMap { it!!.selectNodes("video") })
            .filterIsInstance<JSONObject>()
            .filter { it.optString("id") == id && it.has("playable_url") }
        // Attachment media are listed before the page's own video nodes, so firstOrNull prefers
        // them. If no node has this id and a playable_url, a RateLimitException is thrown.
        val video = videos.firstOrNull() ?: throw RateLimitException("Video not found. $url")

        val builder = PostBuilder("Facebook")
        builder.site = "facebook.com"
        builder.smid = id
        builder.source = url
        builder.setUserName(video.selectNodes<String>("owner", "name").firstOrNull())
        builder.setUserId(video.selectNodes<String>("owner", "id").firstOrNull())
        builder.text = video.selectNodes<String>(arrayOf("title", "savable_description"), "text").firstOrNull()
        // HD is listed before SD, and only formats passing isValid are kept.
        val formats = listOf("playable_url_quality_hd" to "HD", "playable_url" to "SD").map { (key, quality) ->
            Format("video/mp4", video.optString(key), 0, 0, null, quality, 0L, null, false, false, LinkedHashMap())
        }.filter { it.isValid }
        val cover = video.selectNodes<String>("preferred_thumbnail", "image", "uri").firstOrNull()
        // length_in_second is in seconds and may be fractional; for example 12.5 becomes 12500 ms,
        // and a missing value gives 0.
        builder.addMedia(Media((video.optDouble("length_in_second", 0.0) * 1000).toLong(), cover, formats))
        return builder.build()
    }

    companion object {
        /**
         * Either the v parameter of a watch query (other parameters may come before it) or a
         * videos path segment is followed by the captured digits.
         */
        val URL_PATTERN = Regex("https?://(?:[\\w-]+\\.)?facebook\\.com/(?:watch/?\\?(?:[^#]*&)?v=|[^?#]+/videos/)(\\d+)")

        /**
         * The lazy group stops at the first closing script tag. Without DOTALL, a script body that
         * spans lines is not matched.
         */
        private val SCRIPT_PATTERN = Regex("<script type=\"application/json\"[^>]*>(.+?)</script>")

        private const val USER_AGENT =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/130.0.0.0 Safari/537.36"
    }
}
