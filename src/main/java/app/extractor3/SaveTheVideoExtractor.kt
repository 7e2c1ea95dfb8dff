/*
 * Turns a media page URL into a Post by way of a remote task API. It posts an info task for the
 * URL, then polls that task by its id until the state is completed. It then maps the first
 * result's metadata, and every result entry's formats, into a PostBuilder. All of this runs inside
 * one blocking extract call, which sleeps between polls. The call returns null when the poll limit
 * is reached or the thread is interrupted. A failed task state is turned into a typed exception by
 * its error code, or otherwise into an IllegalStateException.
 */
package app.extractor3

import app.extractor.Format
import app.extractor.Media
import app.extractor.Post
import app.extractor.PostBuilder
import app.ui3.extractPathSegment
import app.ui3.parseImageSize
import app.ui3.parseUriOrNull
import app.ui3.selectNodes
import app.ui3.substringAfterLastDot
import app.errors.RateLimitException
import app.twitter.TwitterApiException
import app.errors.UnsupportedUrlException
import http.client.HttpClientUtil
import http.client.HttpHeader
import java.net.URI
import java.net.URLConnection
import app.mime.mimeType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * site: https://www.savethevideo.com/
 */
class SaveTheVideoExtractor(priority: Int) : BaseExtractor(priority) {

    /**
     * Acts as a fallback matcher: it accepts any URI that neither the TikTok companion matcher nor
     * the Twitter router claims.
     */
    override fun matches(uri: URI): Boolean {
        if (TiktokExtractorGroup.COMPANION.matches(uri)) {
            return false
        }
        if (TwitterMediaExtractorGroup.router.matches(uri)) {
            return false
        }
        return true
    }

    override fun extract(uri: URI): Post? {
        val site = "https://www.savethevideo.com/"
        val url = uri.toString()
        // The body is built as a raw JSON string with a null media type, so the JSON type comes
        // only from the content-type header added below.
        val requestBody = "{\"type\":\"info\",\"url\":\"$url\"}"
            .toRequestBody(null)
        // The same header list is reused for every poll request made inside the loop.
        val headerList = mutableListOf<HttpHeader>()
        headerList.add(HttpHeader("content-type", "application/json"))
        headerList.add(HttpHeader("origin", site))
        headerList.add(HttpHeader("referer", site))
        val startResponse = HttpClientUtil.execute(
            "https://api.v02.savethevideo.com/tasks",
            "POST",
            headerList,
            requestBody
        )
        if (!startResponse.isSuccessful) {
            startResponse.close()
            throw IllegalStateException("Request failed. site: $site, url: $url, code: ${startResponse.code}")
        }
        var endJsonObject: JSONObject? = null
        // The first loop pass parses this POST response itself, so a task that is already
        // completed needs no GET at all.
        var resultString = startResponse.body?.string()
        var loop = 0
        // Poll the task until it is completed, fails or the attempts run out
        while (!resultString.isNullOrEmpty()) {
            // A null or empty body ends the loop with endJsonObject still null, which leads to the
            // "Empty content" exception after the loop.
            val resultJsonObject = runCatching { JSONObject(resultString) }.getOrNull()
                ?: throw RuntimeException("Failed parse content: $resultString, site: $site, url: $url")
            val state1 = resultJsonObject.optString("state", "")
            when (state1) {
                "completed" -> {
                    endJsonObject = resultJsonObject
                    break
                }

                "pending", "active" -> {
                }

                else -> {
                    // A missing error code leaves code null, so none of the typed cases fires and
                    // the generic IllegalStateException below is thrown.
                    val code = resultJsonObject.selectNodes("error", "code")
                        .map { it as Int }
                        .firstOrNull()
                    when {
                        code == 2000 -> throw UnsupportedUrlException("Don't support this url yet. $url")
                        code == 2004 || code == 2006 -> throw RateLimitException("Media does not exist. $url")
                        code == 2007 -> throw TwitterApiException("")
                    }
                    val msg = resultJsonObject.selectNodes("error", "message")
                        .map { it as String }
                        .firstOrNull()
                    throw IllegalStateException("state: $state1, code: $code, message: $msg")
                }
            }

            if (Thread.currentThread().isInterrupted) {
                return null
            }

            // The count rises once per non-completed response. With the limit of 5, the sixth
            // pending response returns null: that is the POST response plus five GETs, with about
            // 15 seconds of sleep in total.
            if (++loop > 5) {
                return null
            }

            try {
                // An interrupted sleep also returns null, matching the isInterrupted check above,
                // so interruption never surfaces as an exception.
                Thread.sleep(3000)
            } catch (e: InterruptedException) {
                return null
            }

            // The next poll uses the task id from the current response, and the fetched body is
            // parsed on the next pass.
            resultString = HttpClientUtil.fetchBody(
                "https://api.v02.savethevideo.com/tasks/" + resultJsonObject.getString("id"),
                headerList
            )
        }
        if (endJsonObject == null) {
            throw IllegalStateException("Empty content. site: $site, url: $url")
        }

        // Post-level metadata is read only from the first element of result; if that element is
        // missing, a RateLimitException is thrown.
        val json0 = endJsonObject.selectNodes("result", 0)
            .map { it as JSONObject }
            .firstOrNull() ?: throw RateLimitException("Lost result node")

        val builder = PostBuilder("Charitarian:SaveTheVideo")
        val site1 = json0.optString("webpage_url", null)?.let(String::parseUriOrNull)?.host
            ?: json0.optString("original_url", null)?.let(String::parseUriOrNull)?.host
            ?: json0.optString("extractor_key", null)
            ?: json0.optString("extractor", "")
        builder.site = site1
        builder.smid = json0.optString("display_id", "")
        builder.text = json0.optString("title", "")
        builder.source = json0.optString("webpage_url", "")
        builder.description = json0.optString("description", "")
        builder.userId = json0.optString("uploader_id", "")
        builder.userName = json0.optString("uploader", "")
        json0.optString("upload_date", "").let(builder::setTimestamp)
        val mediaList = endJsonObject.getJSONArray("result")
        // Each element of result is turned into one media entry; an element that is not an object
        // passes null to addMedia.
        for (json1 in (0 until mediaList.length()).map { mediaList.get(it) }) {
            val media = if (json1 is JSONObject) {
                val coverUrl = (json1.selectNodes("thumbnails", 0, "url")
                    .map { it as String }
                    .firstOrNull()
                    ?: json1.optString("thumbnail", ""))
                    ?.ifEmpty { null }
                // The numeric duration is scaled by 1000, so 12.5 becomes 12500; a missing or
                // non-numeric value gives 0.
                val duration = (((json1.opt("duration") as? Number)?.toFloat() ?: 0f) * 1000)
                    .toLong()
                val jsonArray = json1.getJSONArray("formats")
                val formatList = (0 until jsonArray.length()).map { jsonArray.get(it) }.mapNotNull { json2 ->
                    if (json2 !is JSONObject) {
                        return@mapNotNull null
                    }
                    val url = json2.optString("url", "")
                    // Dimensions parsed from the URL take priority; a non-positive value falls
                    // back to the width or height field, which optInt reads as 0 when absent.
                    val imgSize = url.parseImageSize()
                    val width = imgSize.first.takeIf { it > 0 } ?: json2.optInt("width")
                    val height = imgSize.second.takeIf { it > 0 } ?: json2.optInt("height")
                    // The mime type is looked up from the URL's last path-segment extension first,
                    // then from ext. If both give nothing, it is guessed from the path segment and
                    // finally from the text after the URL's last dot.
                    var mimeType = (url.extractPathSegment()?.substringAfterLastDot()).mimeType
                        ?: json2.optString("ext", "").mimeType
                        ?: ""
                    if (mimeType.isEmpty()) {
                        mimeType = URLConnection.guessContentTypeFromName(url.extractPathSegment())
                            ?: (url.substringAfterLastDot() ?: "").mimeType
                            ?: ""
                    }
                    Format(
                        mimeType,
                        url,
                        width,
                        height,
                        null, null, 0L, null, false, false, LinkedHashMap()
                    )
                }.filter { it.isValid }
                Media(duration, coverUrl, formatList)
            } else {
                null
            }
            builder.addMedia(media)
        }
        return builder.build()
    }
}
