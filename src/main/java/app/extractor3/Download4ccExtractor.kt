/*
 * Turns a media page URL into a Post by sending it to the download4.cc parse endpoint and mapping
 * the JSON reply into one Media. extract form-encodes the page URL into the query, fetches the
 * body with a referer header, and rejects empty, unparseable or non-zero-code replies. Each entry
 * of data.formats then becomes a Format, and only valid ones are kept. matches makes this
 * extractor a catch-all for URLs outside the Twitter router.
 */
package app.extractor3

import app.errors.UnsupportedUrlException
import app.extractor.Format
import app.extractor.Media
import app.extractor.Post
import app.mime.MimeTypes
import app.time.DateParser
import app.ui3.fileExtension
import app.ui3.fileName
import app.ui3.parseImageSize
import app.ui3.selectNodes
import http.client.HttpClientUtil
import http.client.HttpHeader
import org.json.JSONArray
import org.json.JSONObject
import java.net.URI
import java.net.URLConnection
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

class Download4ccExtractor(priority: Int) : BaseExtractor(priority) {

    /**
     * True for any URL the Twitter media router does not match.
     */
    override fun matches(urlObj: URI): Boolean {
        return !TwitterMediaExtractorGroup.router.matches(urlObj)
    }

    override fun extract(urlObj: URI): Post {
        val videoUrl = urlObj.toString()
        val siteUrl = "https://www.download4.cc/"
        val ajaxUrl = siteUrl + "1/index.html"
        val reqHeaders = ArrayList<HttpHeader>()
        reqHeaders.add(HttpHeader("referer", ajaxUrl))
        // The whole page URL, its own query string included, is encoded into the single address
        // parameter, so its & and ? characters cannot split the outer query.
        val infoUrl = siteUrl + "media/parse?address=" + URLEncoder.encode(videoUrl)
        val data = HttpClientUtil.fetchBody(infoUrl, reqHeaders)

        if (data.isNullOrEmpty()) {
            throw IllegalStateException(
                "Empty response. site: $siteUrl, " +
                        "url: $videoUrl"
            )
        }

        // Any parse failure, such as a reply that is a JSON array or HTML, becomes null, so one
        // branch reports it together with the raw body.
        val `object`: JSONObject? = try {
            JSONObject(data)
        } catch (ignored: Throwable) {
            null
        }
        if (`object` == null) {
            throw IllegalStateException(
                "Parse failed. site: $siteUrl, " +
                        "url: $videoUrl, " +
                        "response: $data"
            )
        }
        // A missing code reads as -1 and counts as failure. Only the exact message "Unsupported
        // URL" becomes UnsupportedUrlException, which lets callers tell it apart from other bad
        // replies.
        if (`object`.optInt("code", -1) != 0) {
            if (`object`.optString("message", "") == "Unsupported URL") {
                throw UnsupportedUrlException("Unsupported url: $videoUrl")
            }
            throw IllegalStateException(
                "Bad response. site: $siteUrl, " +
                        "url: $videoUrl, " +
                        "message: ${`object`.optString("message", "")}"
            )
        }

        val medias = ArrayList<Media>()
        val title = `object`.selectNodes<String>("data", "title").firstOrNull()
        val channel = urlObj.host
        val formats = ArrayList<Format>()

        // A missing thumbnail and an empty one both end as null, so Media never gets an empty
        // cover string.
        var cover = `object`.selectNodes<String>("data", "thumbnail").firstOrNull()
        if (cover == null) {
            cover = ""
        }
        if (cover.isEmpty()) {
            cover = null
        }
        // A missing formats array yields an empty list, and array entries that are not JSON
        // objects are dropped by mapNotNull.
        val picFormats: List<Format> = `object`.selectNodes<JSONArray>("data", "formats").firstOrNull()
            ?.let { array -> (0 until array.length()).map { array.get(it) } }?.mapNotNull { item ->
                (item as? JSONObject)?.let { json ->
                    val url = json.optString("url", "")
                    val streamWH = url.parseImageSize()
                    val extra = LinkedHashMap<String, String>()
                    // Positive parts of the size parsed from the URL win over the JSON fields. For
                    // example, if the URL gives (0, 0) and the JSON has width 720, width becomes
                    // 720.
                    val width = if (streamWH.first > 0) streamWH.first else json.optInt("width", 0)
                    val height = if (streamWH.second > 0) streamWH.second else json.optInt("height", 0)

                    val watermarkValue = json.opt("have_watermarked")
                    // opt returns null for a missing key, and JSONObject.NULL.equals treats null
                    // as equal, so a missing or null flag gives false. A real Boolean is used
                    // directly. Otherwise getBoolean accepts "true" or "false" strings, and
                    // anything else throws and falls back to false.
                    val watermarked = if (!JSONObject.NULL.equals(watermarkValue)) {
                        if (watermarkValue is Boolean) {
                            watermarkValue
                        } else {
                            try {
                                json.getBoolean("have_watermarked")
                            } catch (ignored: Exception) {
                                false
                            }
                        }
                    } else {
                        false
                    }

                    // Mime type from the url's extension, then the "ext" field, then a guess from the file name
                    var mime = MimeTypes.fromExtension(url.fileName()?.fileExtension())
                        ?: MimeTypes.fromExtension(json.optString("ext", ""))
                        ?: ""
                    // Used only when neither extension lookup matched. It tries the JDK name-based
                    // guess first, then the extension of the full URL.
                    if (mime.isEmpty()) {
                        mime = URLConnection.guessContentTypeFromName(url.fileName())
                            ?: MimeTypes.fromExtension(url.fileExtension() ?: "")
                            ?: ""
                    }
                    Format(
                        mime, url, width, height, 0, null,
                        0L, null, watermarked, false, extra
                    )
                }
            } ?: emptyList()

        // Formats failing isValid are dropped. If none remain, no Media is added and the Post
        // carries an empty media list instead of failing.
        formats.addAll(picFormats.filter { it.isValid() })
        val media = Media(0L, cover, formats)
        if (media.hasFormats()) {
            medias.add(media)
        }

        // The timestamp is the time of extraction, since no date is read from the reply.
        return Post(
            "Charitarian:Download4CC", "", channel, videoUrl, "", "", "", title,
            null, null, DateParser.toMillis(Date()), ArrayList(medias)
        )
    }

}
