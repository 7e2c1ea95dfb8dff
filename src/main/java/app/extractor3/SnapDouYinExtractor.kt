/*
 * Turns a URL into a Post through a third-party downloader form. It loads the site's page to
 * scrape a hidden token. It then posts the URL, that token and a derived hash as a form, and turns
 * the returned medias array into the formats of a single Media. Headers taken from the page
 * response are reused both on the POST and when resolving redirects of each media URL.
 */
package app.extractor3

import app.extractor.Extractor
import app.extractor.Format
import app.extractor.Media
import app.extractor.Post
import app.ui3.extractPathSegment
import app.util.findGroup
import app.ui3.matchFirstGroup
import app.ui3.substringAfterLastDot
import app.time.DateParser
import app.core.ExtractorException
import http.client.HttpClientUtil
import http.client.HttpHeader
import java.net.URI
import java.net.URLConnection
import java.net.URLEncoder
import java.util.Date
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import app.mime.mimeType
import network.toHeaderList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * site: https://snapdouyin.app/
 */
class SnapDouYinExtractor : Extractor {

    /**
     * Claims exactly the URIs that the Twitter router matches.
     */
    override fun matches(uri: URI): Boolean {
        return TwitterMediaExtractorGroup.router.matches(uri)
    }

    @OptIn(ExperimentalEncodingApi::class)
    override fun extract(uri: URI): Post? {
        val siteUrl = "https://snapdouyin.app/"
        val url = uri.toString()
        // The video URL pattern is tried first and the short pattern second. The id is null if
        // neither matches, and it is used only as the Post's user id.
        var idString = url.matchFirstGroup(DouyinVideoExtractor.URL_PATTERN)
        if (idString == null) {
            idString = url.matchFirstGroup(DouyinShortExtractor.URL_PATTERN)
        }
        // The page is fetched only to obtain the hidden token and the response headers used on
        // later requests.
        val extractResponse = HttpClientUtil.execute(siteUrl, "GET", emptyList<HttpHeader>(), null)
        if (!extractResponse.isSuccessful) {
            extractResponse.close()
            throw IllegalStateException("response code: ${extractResponse.code}")
        }
        val extractHtml = extractResponse.body?.string()
        if (extractHtml.isNullOrEmpty()) {
            throw IllegalStateException("webpage is empty")
        }
        // The token must consist of digits and lowercase letters in that exact input tag;
        // otherwise extraction stops with "token is empty".
        val integrityToken =
            findGroup("<input\\s+id=\"token\"\\s+type=\"hidden\"\\s+name=\"token\"\\s+value=\"([0-9a-z]+)\">",
                extractHtml
            )
        if (integrityToken.isNullOrEmpty()) {
            throw IllegalStateException("token is empty")
        }
        val headerList = listOfNotNull(
            extractResponse.toHeaderList(),
            HttpHeader("referer", siteUrl),
            HttpHeader("origin", siteUrl),
        )
        // base64(url) + (url length + 1000) + base64("aio-dl")
        val hash = Base64.Default.encode(url.toByteArray()) +
                (url.length + 1000) +
                Base64.Default.encode("aio-dl".toByteArray())
        // Only the url field is URL-encoded; the token and hash are sent as they are.
        val requestBody =
            "url=${URLEncoder.encode(url, "UTF-8")}&token=$integrityToken&hash=$hash".toRequestBody(
                "application/x-www-form-urlencoded".toMediaTypeOrNull()
            )
        val postResponse = HttpClientUtil.execute(
            "https://snapdouyin.app/wp-json/mx-downloader/video-data/",
            "POST",
            headerList,
            requestBody
        )
        if (!postResponse.isSuccessful) {
            postResponse.close()
            throw IllegalStateException("Response code: ${postResponse.code}, message: ${postResponse.message}")
        }
        val postString = postResponse.body?.string()
        if (postString.isNullOrEmpty()) {
            throw IllegalStateException("Response no content")
        }
        val postJsonObject = JSONObject(postString)
        // Any code key in the response is treated as an error, whatever its value.
        if (postJsonObject.has("code")) {
            throw ExtractorException("Bad response. message: ${postJsonObject.optString("message", "")}", null)
        }

        val mediaList = mutableListOf<Media>()
        val title = postJsonObject.optString("title", "")
        val userId = idString ?: ""
        val formatList = mutableListOf<Format>()
        val coverUrl = postJsonObject.optString("thumbnail", "")
            .ifEmpty { null }
        // If medias is not an array, formatList stays empty; every array element is cast to
        // JSONObject.
        postJsonObject.opt("medias").let { object_ ->
            if (object_ is JSONArray) {
                (0 until object_.length()).map { object_.get(it) as JSONObject }
                    .map { dataJsonObject ->
                        val filesize = dataJsonObject.optLong("size", 0)
                        var mimeType = (dataJsonObject.optString("extension", "")
                            .mimeType ?: "")
                            .ifEmpty { "" }
                        val originUrl = dataJsonObject.optString("url", "")
                        val url = runCatching { HttpClientUtil.resolveRedirect(originUrl, headerList, true) }.getOrNull()
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { url ->
                                when {
                                    url.startsWith("https://?") ->
                                        url.replace("https://?", "https://sv1.tweetgo.app?")

                                    else -> url
                                }
                            }
                            ?: originUrl
                        // Only an exact "watermark" quality sets the flag, but any quality
                        // containing "watermark" clears desc. Otherwise the quality is upper-cased
                        // and shortened, so "128kbps" becomes "128K".
                        val hasWatermark =
                            dataJsonObject.optString("quality", "") == "watermark"
                        val desc = dataJsonObject.optString("quality", "")
                            .takeUnless { "watermark" in it }
                            ?.uppercase()
                            ?.replace("KBPS", "K")
                        // When the extension gives no mime type, it is guessed from the resolved
                        // URL's path segment, then from the text after its last dot.
                        if (mimeType.isEmpty()) {
                            mimeType = URLConnection.guessContentTypeFromName(url.extractPathSegment())
                                ?: (url.substringAfterLastDot() ?: "").mimeType
                                ?: ""
                        }
                        // Width and height are left at 0, since this response gives no dimensions.
                        Format(
                            mimeType,
                            url,
                            0, 0, null,
                            desc,
                            filesize,
                            null,
                            hasWatermark,
                            false, LinkedHashMap()
                        )
                    }
                    .also {
                        // Only formats that pass isValid are kept.
                        formatList.addAll(it.filter { it.isValid })
                    }
            }
        }
        // All formats go into one Media with duration 0, and it is added only when it has formats,
        // so the Post may carry an empty media list.
        val media =
            Media(0L, coverUrl, formatList)
        if (media.hasFormats()) {
            mediaList.add(media)
        }

        // The Post uses the input URL, the id matched from it and the response title; its
        // timestamp is the current time.
        return Post(
            "SnapDouYin", "", "SnapDouYin",
            url,
            "DouYin",
            userId,
            "",
            title, null, null,
            DateParser.toMillis(Date()),
            ArrayList(mediaList),
        )
    }
}
