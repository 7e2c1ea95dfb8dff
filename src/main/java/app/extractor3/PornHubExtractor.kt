/*
 * Builds a post from a video page URL. The page is fetched with preset consent cookies, checked
 * for a removal notice, and then its embedded `flashvars_<digits>` JSON is parsed. Cookies the
 * page sets are added to that same `CookieHeader` before the media definitions are walked, so
 * later `get_media` requests and the per-format `cookie` headers include them. Formats come either
 * straight from a definition or from a JSON array fetched from `/video/get_media`.
 */
package app.extractor3

import app.extractor.Extractor
import app.core.ExtractorException
import app.extractor.Format
import app.extractor.Media
import app.extractor.Post
import app.errors.RateLimitException
import app.ui3.extractPathSegment
import app.ui3.matchFirstGroup
import app.ui3.parseUriOrNull
import app.ui3.substringAfterLastDot
import app.logging.Logger
import app.mime.MimeTypes
import app.time.DateParser
import app.util.findGroup
import app.util.getTitleAt
import http.client.CookieHeader
import http.client.HttpClientUtil
import org.json.JSONArray
import org.json.JSONObject
import java.net.URI
import java.net.URLConnection
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

data object PornHubExtractor : Extractor {
    /**
     * The host part of the pattern is reused from `PornhubExtractor.URL_PATTERN`. The trailing
     * group captures the video key, which must be digits or lowercase letters.
     */
    private val VIDEO_PATTERN = PornhubExtractor.URL_PATTERN.toPattern().pattern().let { hostPattern ->
        Regex("$hostPattern/(?:(?:(?:view_video\\.php|video/show)\\?viewkey=|embed/)|(?:www\\.)?thumbzilla\\.com/video/)([\\da-z]+)")
    }

    override fun matches(uri: URI): Boolean {
        // `matches` needs the whole URL string to fit the pattern, so a URL with a query or
        // fragment after the key is rejected here, even though `find` in `extract` would still
        // locate it.
        return VIDEO_PATTERN.matches(uri.toString())
    }

    override fun extract(uri: URI): Post {
        val url = uri.toString()
        Logger.log("[extractor][pornhub] extracting $url")

        val match = VIDEO_PATTERN.find(url)
        val host = match?.getTitleAt(1)
        val id = match?.getTitleAt(2)
        // Both values taken from the match must be non-empty; a URL the pattern does not find at
        // all leaves `match` null, and so both values are null.
        if (host.isNullOrEmpty() || id.isNullOrEmpty()) {
            throw IllegalArgumentException("Invalid URL: $url")
        }

        val cookies = CookieHeader().apply {
            put("age_verified", "1")
            put("accessAgeDisclaimerPH", "1")
            put("accessAgeDisclaimerUK", "1")
            put("accessPH", "1")
        }

        val response = HttpClientUtil.execute(url, "GET", arrayListOf(cookies), null)
        if (!response.isSuccessful) {
            response.close()
            val code = response.code
            // A 404 is reported as `RateLimitException` with an empty message; any other failing
            // status becomes `ExtractorException` carrying the code.
            if (code == 404) {
                throw RateLimitException("")
            }

            throw ExtractorException("Failed to get webpage. response code: $code, url: $url")
        }

        val data = response.body?.string()
        if (data.isNullOrEmpty()) {
            throw ExtractorException("Failed to get webpage. url: $url")
        }

        // The two notice patterns are tried in order, and the second is used only if the first
        // finds nothing.
        val noVideo = findGroup("(?s)<div[^>]+class=[\"'][^\"']*(?:removed|userMessageSection)[^\"']*[\"'][^>]*>(.+?)</div>", data)
            ?: findGroup("(?s)<section[^>]+class=[\"']noVideo[\"'][^>]*>(.+?)</section>", data)
        if (!noVideo.isNullOrEmpty()) {
            // Runs of whitespace in the notice are collapsed, so "Video\n   removed" is reported
            // as "Video removed".
            throw ExtractorException("Failed to get video. url: $url, error: ${noVideo.trim().toString().replace("\\s+".toRegex(), " ")}")
        }

        val param = runCatching {
            // Without `(?s)`, `.` does not cross line breaks, and the lazy match stops at the
            // first `};`. A regex miss or invalid JSON makes `param` null, which gets the same
            // error as an empty object.
            JSONObject(data.matchFirstGroup(Regex("var\\s+flashvars_\\d+\\s*=\\s*(\\{.+?\\});")))
        }.getOrNull()
        if (param == null || param.length() == 0) {
            throw ExtractorException("Empty data. url: $url")
        }

        // Carry the cookies set by the page over to the follow-up media requests
        val parts = response.headers.values("set-cookie").map { it.split(";")[0] }
        for (part in parts) {
            // Only the `name=value` part before the first `;` is kept. "a=b; Path=/" gives the
            // cookie a=b, but a value that itself contains `=` splits into three pieces and is
            // skipped.
            val split = part.split("=")
            if (split.size == 2) {
                cookies.put(split[0], split[1])
            }
        }

        val medias = ArrayList<Media>()
        val videoTitle = param.optString("video_title")
        val videoAvatar = findGroup("<div\\s+class=\"userAvatar\">[^<]*<img[^>]+src=\"([^\"]+)\"[^>]+>", data)
            ?: findGroup("<img[^>]+class=\"userAvatar\"[^>]+src=\"([^\"]+)\"[^>]+>", data)
            ?: ""
        val channelId = findGroup("<a[^>]+data-label=\"channel\"[^>]+>([^<]+)</a>", data) ?: ""
        val formats = ArrayList<Format>()
        val videoCover = param.optString("image_url")?.ifEmpty { null }
        // `video_duration` is taken as seconds and turned into milliseconds, so 125 gives 125000;
        // a missing field gives 0.
        val duration = param.optInt("video_duration", 0) * 1000L

        val definitions = param.opt("mediaDefinitions") as? JSONArray
        if (definitions != null) {
            // Every entry must be a JSONObject; any other element makes the cast throw.
            for (definition in (0 until definitions.length()).map { definitions.get(it) as JSONObject }) {
                val videoUrl: String = definition.optString("videoUrl")
                val path = videoUrl.parseUriOrNull()?.path
                if (path == "/video/get_media") {
                    // This request carries the cookies collected from the page. An empty body, an
                    // unparsable body or an empty array all yield no formats for this definition.
                    val body = HttpClientUtil.fetchBody(videoUrl, arrayListOf(cookies))
                    var extracted: List<Format> = emptyList()
                    if (!body.isNullOrEmpty()) {
                        val array = runCatching { JSONArray(body) }.getOrNull()
                        if (array != null && array.length() != 0) {
                            extracted = (0 until array.length()).map { array.get(it) }.map { item ->
                                val entry = item as JSONObject
                                val headers = LinkedHashMap<String, String>()
                                val formatUrl = entry.optString("videoUrl")
                                val width = entry.optInt("width", 0)
                                val height = entry.optInt("height", 0)
                                // The cookie header is captured per format at this moment, after
                                // the page cookies have been merged in.
                                headers["cookie"] = cookies.getValue()
                                // The MIME type is guessed from the URL's path segment, then from
                                // its text after the last dot, and is empty if neither is known.
                                val mimeType = URLConnection.guessContentTypeFromName(formatUrl.extractPathSegment())
                                    ?: MimeTypes.fromExtension(formatUrl.substringAfterLastDot().orEmpty()).orEmpty()
                                Format(mimeType, formatUrl, width, height, 0, null, 0L, null, false, false, headers)
                            }
                        }
                    }
                    formats.addAll(extracted.filter { it.isValid() })
                } else {
                    // Direct definitions get an empty header map, unlike the `get_media` formats.
                    val headers = LinkedHashMap<String, String>()
                    val width = definition.optInt("width", 0)
                    val height = definition.optInt("height", 0)
                    val mimeType = URLConnection.guessContentTypeFromName(videoUrl.extractPathSegment())
                        ?: MimeTypes.fromExtension(videoUrl.substringAfterLastDot().orEmpty()).orEmpty()
                    val format = Format(mimeType, videoUrl, width, height, 0, null, 0L, null, false, false, headers)
                    if (format.isValid()) {
                        formats.add(format)
                    }
                }
            }
        }

        val media = Media(duration, videoCover, formats)
        // Only a media with at least one format is attached, so a page with no usable formats
        // still returns a post with an empty media list.
        if (media.hasFormats()) {
            medias.add(media)
        }

        // The post's timestamp is the time of extraction, not a date from the page.
        return Post(
            "PornHub",
            id,
            "pornhub.com",
            url,
            channelId,
            "",
            videoAvatar,
            videoTitle,
            null,
            null,
            DateParser.toMillis(Date()),
            ArrayList(medias)
        )
    }
}
