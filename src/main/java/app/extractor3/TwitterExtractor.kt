/*
 * Fetches a tweet over HTTP and turns its JSON into a Post, with subclasses supplying the status
 * URL, the response parsing and the log tag. fetchTweet hands the URL to requestTweet, which sends
 * a GET with headers from buildHeaders, sends well-formed replies that carry no error code on to
 * parseResponse, and otherwise retries once with a new guest token or throws. parseTweet fills a
 * PostBuilder from a tweet object and gathers media from its extended entities, from its card
 * bindings and from the quoted status. State is shared through the cachedToken of the GuestToken:
 * buildHeaders reads it, and requestTweet overwrites it for later requests.
 */
package app.extractor3

import app.analytics.MediaBuilder
import app.core.ExtractorException
import app.extractor.Format
import app.extractor.Media
import app.extractor.Post
import app.extractor.PostBuilder
import app.logging.Logger
import app.errors.RateLimitException
import app.twitter.TwitterApiException
import app.extractor2.GuestToken
import app.extractor2.TokenRegistry
import app.ui3.Wildcard
import app.ui3.parseImageSize
import app.ui3.selectNodes
import app.ui3.substringAfterLastDot
import app.ui3.valuesToList
import http.client.HttpClientUtil
import http.client.HttpHeader
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.URI
import java.net.URLEncoder

abstract class TwitterExtractor {

    /**
     * Obtained once per instance when it is built; header building and token refresh reach it only
     * through getGuestToken, so an override of that method redirects both.
     */
    @JvmField
    val guestToken: GuestToken = TokenRegistry.INSTANCE.tokenFor("YOUR_TWITTER_BEARER_TOKEN")

    open fun getGuestToken(): GuestToken = guestToken

    open fun buildHeaders(): ArrayList<HttpHeader> {
        // The bearer part comes from authToken. The guest part is fetched once and then reused
        // from cachedToken until requestTweet replaces it.
        val authorization = HttpHeader("authorization", "Bearer ${getGuestToken().authToken}")
        // The same object as above; writing cachedToken here makes the fetched value visible to
        // requestTweet and to later calls.
        val fetcher = getGuestToken()
        // the guest token is fetched lazily on first use
        val token = fetcher.cachedToken ?: fetcher.fetchGuestToken().also { fetcher.cachedToken = it }
        // Headers are rebuilt for every request, so a retry after a refresh sends the new guest
        // token.
        return arrayListOf(
            authorization,
            HttpHeader("x-guest-token", token)
        )
    }

    abstract fun buildStatusUrl(id: String): String

    abstract fun parseResponse(twid: String, json: JSONObject): Post

    abstract fun getLogTag(): String

    /**
     * Fetches the tweet; the guest token is refreshed once on error codes 88, 200 and 239.
     */
    fun fetchTweet(twid: String): Post {
        Logger.log("[extractor][twitter:status:${getLogTag()}] calling...")
        // A fresh BooleanRef starts as false, so each fetchTweet call gets its own single token
        // refresh.
        return TwitterExtractor.requestTweet(buildStatusUrl(twid), this, Ref.BooleanRef(), twid)
    }

    fun parseTweet(json: JSONObject): Post {
        // id_str wins; without it the numeric id is used, and a tweet with neither gets smid "0".
        val smid = json.optString("id_str", null) ?: json.optLong("id", 0L).toString()
        val userName = json.selectNodes<String>("user", "screen_name").firstOrNull() ?: ""
        val result = PostBuilder(getLogTag()).apply {
            this.site = TwitterSite.SITE
            this.smid = smid
            this.description = json.optString("full_text", null) ?: json.optString("text", "")
            this.setTimestamp(json.optString("created_at", ""))
            this.setUserName(json.selectNodes<String>("user", "name").firstOrNull() ?: "UNKNOWN")
            // Avatar lookup order is the https URL, then the plain URL, then an empty string.
            this.setUserAvatar(json.selectNodes<String>("user", "profile_image_url_https").firstOrNull() ?: json.selectNodes<String>("user", "profile_image_url").firstOrNull() ?: "")
            this.setUserId(userName)
            this.source = "https://twitter.com/${URLEncoder.encode(userName)}/status/$smid"

            // Media order in the post is the tweet's own media, then card media, then quoted tweet
            // media.
            appendMedia(this, json.selectNodes<JSONArray>("extended_entities", "media").firstOrNull())
            // Only the part after the last colon is matched; "x:unified_card" becomes
            // "unified_card", and a name without a colon is used whole.
            json.optJSONObject("card")?.let { card ->
                when (val cardName = card.optString("name").split(":").last()) {
                    "summary", "broadcast", "player", "audiospace", "periscope_broadcast" -> {
                        // ignored
                    }

                    "unified_card" -> {
                        // The unified card binding holds JSON as a string. If that string is
                        // malformed, uCard is null and the card adds no media.
                        val uCard = try {
                            JSONObject(
                                getBindingValue(
                                    card,
                                    "unified_card",
                                    "string_value"
                                )
                            )
                        } catch (_: JSONException) {
                            null
                        }
                        // media_entities is an object keyed per entity; only its values that are
                        // JSON objects are passed to parseMedia.
                        uCard?.optJSONObject("media_entities")?.valuesToList()
                            ?.filterIsInstance<JSONObject>()?.forEach { media ->
                                this.addMedia(parseMedia(media))
                            }
                    }

                    else -> {
                        // Amplify cards keep their URL under amplify_url_vmap, and other cards
                        // under player_stream_url. A missing binding becomes "", and nothing is
                        // added unless one of the two patterns below matches.
                        val amplifyOrVmapUrl =
                            (if ("amplify" == cardName)
                                getBindingValue(card, "amplify_url_vmap", "string_value")
                            else getBindingValue(card, "player_stream_url", "string_value")) ?: ""
                        if (VmapParser.ampVideoPattern.matches(amplifyOrVmapUrl)) {
                            // amplify page: the vmap url and the poster are read from its html
                            val page = try {
                                // The amplify page is fetched without the guest headers. On an
                                // IOException page is null, and so is the media passed on.
                                HttpClientUtil.fetchBody(amplifyOrVmapUrl, ArrayList<HttpHeader>())
                            } catch (_: IOException) {
                                null
                            }
                            // media stays null when the page is empty or has no vmap meta URL; the
                            // null is still passed to addMedia.
                            val media = if (!page.isNullOrEmpty()) {
                                val vmapUrl = VmapParser.vmapMetaPattern.find(page)?.groupValues?.get(1)
                                if (!vmapUrl.isNullOrEmpty()) {
                                    val posterImage = VmapParser.imageSrcPattern.find(page)?.groupValues?.get(1)
                                    val videoFormats = ArrayList<Format>()
                                    // Only formats reporting isValid are kept.
                                    val formats = VmapParser.parseVmap(vmapUrl).filter { it.isValid() }
                                    videoFormats.addAll(formats)
                                    Media(0L, posterImage?.takeIf { it.isNotEmpty() }, videoFormats)
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                            this.addMedia(media)
                        } else if (VmapParser.vmapPattern.matches(amplifyOrVmapUrl)) {
                            // vmap video
                            val videoFormats = ArrayList<Format>()
                            // Poster lookup order is player_image, then player_image_small, then
                            // player_image_large; an empty string counts as no poster.
                            var posterImage = getBindingValue(
                                card,
                                "player_image",
                                "image_value",
                                "url"
                            )
                            if (posterImage == null) {
                                posterImage = getBindingValue(
                                    card, "player_image_small", "image_value", "url"
                                )
                            }
                            if (posterImage == null) {
                                posterImage = getBindingValue(
                                    card, "player_image_large", "image_value", "url"
                                )
                            }
                            val formats = VmapParser.parseVmap(amplifyOrVmapUrl).filter { it.isValid() }
                            videoFormats.addAll(formats)
                            val media = Media(
                                0L,
                                posterImage?.takeIf { it.isNotEmpty() },
                                videoFormats
                            )
                            this.addMedia(media)
                        }
                    }
                }
            }
            // Quoted tweet media is appended last, after any card media.
            appendMedia(this, json.selectNodes<JSONArray>("quoted_status", "extended_entities", "media").firstOrNull())
        }
        return result.build()
    }

    companion object {

        /**
         * binding_values comes in two shapes: an array of {key, value} entries, or an object keyed
         * by binding name. The name path is then walked inside the matched value, so (card,
         * "player_image", "image_value", "url") reads player_image.image_value.url. Null is
         * returned when the bindings, the key or the path is missing.
         */
        fun getBindingValue(json: JSONObject, key: String, vararg name: String): String? {
            val binding = json.opt("binding_values")
            val value = if (binding is JSONArray) {
                binding.selectNodes(Wildcard)
                    .filterIsInstance<JSONObject>()
                    .find { it.optString("key") == key }
                    ?.optJSONObject("value")
            } else if (binding is JSONObject) {
                binding.optJSONObject(key)
            } else {
                null
            }
            return value?.selectNodes<String?>(*name)?.firstOrNull()
        }

        /**
         * Builds one Media from the entity's type. Types other than animated_gif, video and photo
         * get only their type set.
         */
        fun parseMedia(c: JSONObject): Media {
            val type = c.optString("type", "")
            val builder = MediaBuilder().apply {
                this.type = type ?: ""
            }
            when (type) {
                "animated_gif" -> {
                    val previewUrl = c.optString("media_url_https", null) ?: c.optString("media_url", "")
                    builder.previewUrl(previewUrl)
                    // A gif's original size fills in for variants whose URL yields no usable size.
                    val videoWidth = c.selectNodes<Int>("original_info", "width").firstOrNull() ?: 0
                    val videoHeight = c.selectNodes<Int>("original_info", "height").firstOrNull() ?: 0
                    builder.addVideoVariants(
                        c.selectNodes<JSONArray?>("video_info", "variants").firstOrNull(),
                        videoWidth,
                        videoHeight
                    )
                }

                "video" -> {
                    // Videos pass 0x0 as defaults, so a variant has a size only if its URL
                    // provides one.
                    builder.videoDuration = c.selectNodes<Long>("video_info", "duration_millis").firstOrNull() ?: 0L
                    val previewUrl = c.optString("media_url_https", null) ?: c.optString("media_url", "")
                    builder.previewUrl(previewUrl)
                    builder.addVideoVariants(
                        c.selectNodes<JSONArray?>("video_info", "variants").firstOrNull(),
                        0,
                        0
                    )
                }

                "photo" -> {
                    val width = c.selectNodes<Int>("original_info", "width").firstOrNull() ?: 0
                    val height = c.selectNodes<Int>("original_info", "height").firstOrNull() ?: 0
                    val url = c.optString("media_url_https", null) ?: c.optString("media_url", "")
                    // The original photo becomes a format only when both dimensions are positive.
                    if (width > 0 && height > 0) {
                        builder.addFormat("image/jpeg", url, width, height)
                    }
                    // getJSONObject throws a JSONException when a photo has no sizes object.
                    val images = c.getJSONObject("sizes")
                    // A URL that URI.create rejects skips the sized variants; the preview then
                    // falls back to url.
                    val baseUri: URI? = try {
                        URI.create(url)
                    } catch (_: IllegalArgumentException) { null }
                    if (baseUri != null) {
                        val formats = ArrayList<Format>()
                        for (name in images.keys()) {
                            val paramName = URLEncoder.encode("name")
                            val encodedName = URLEncoder.encode(name)
                            val builtUrl = if (baseUri.rawQuery.isNullOrEmpty()) {
                                // case 1: no query params
                                "$baseUri?$paramName=$encodedName"
                            } else {
                                // case 2: some query params
                                // remove existing size
                                val query = baseUri.rawQuery
                                    .split("&")
                                    .filterNot {
                                        it.startsWith("$paramName=")
                                    }
                                    .toMutableList()
                                // add requested size
                                query.add(
                                    "$paramName=$encodedName"
                                )
                                // append to url
                                "${baseUri.scheme}://${baseUri.host}${baseUri.rawPath}?${query.joinToString("&")}"
                            }

                            // parse sizes
                            val nObj = images.getJSONObject(name)
                            // The short keys w and h are read first; width and height are the
                            // fallback, and 0 when both are absent.
                            val w = nObj.optInt("w", nObj.optInt("width", 0))
                            val h = nObj.optInt("h", nObj.optInt("height", 0))
                            // Within the sizes map the first entry of each width and height pair
                            // wins, so two names with 680x680 give one format. The original photo
                            // format added earlier is not part of this check.
                            if (w > 0 && h > 0 && formats.none { it.width == w && it.height == h }) {
                                formats.add(
                                    Format(
                                        "image/${baseUri.rawPath.substringAfterLastDot()}",
                                        builtUrl,
                                        w,
                                        h, null, 0L, null, 0xd0
                                    )
                                )
                            }
                        }
                        // The preview set next is the format with the smallest width times height,
                        // so 150x150 (22500) beats 680x383 (260440). If there are no formats, it
                        // is the plain media URL.
                        builder.addFormats(formats)
                    }

                    // the smallest format becomes the preview
                    builder.previewUrl(
                        builder
                            .build()
                            .formats
                            .minByOrNull { it.width * it.height }
                            ?.url ?: url
                    )
                }
            }

            // The builder is built a second time here; the earlier build in the photo branch only
            // reads the formats.
            return builder.build()
        }

        fun appendMedia(builder: PostBuilder, mediasJson: JSONArray?) {
            if (mediasJson != null) {
                // Entries that are not JSON objects reach addMedia as null.
                for (media in mediasJson.selectNodes(Wildcard)) {
                    builder.addMedia((media as? JSONObject)?.let { parseMedia(it) })
                }
            }
        }

        /**
         * Adds one format per object in the variants array, with the size parsed from its URL. If
         * either parsed dimension is not positive, both defaults are used: a parsed (0, 720) falls
         * back to (defaultWidth, defaultHeight).
         */
        fun MediaBuilder.addVideoVariants(
            variants: JSONArray?,
            defaultWidth: Int,
            defaultHeight: Int
        ) {
            variants
                ?.selectNodes(Wildcard)
                ?.filterIsInstance<JSONObject>()
                ?.forEach { variant ->
                    val videoLocUrl = variant.optString("url", "")
                    val (videoWidth, videoHeight) = videoLocUrl.parseImageSize()
                    val w = if (videoWidth <= 0 || videoHeight <= 0) {
                        defaultWidth
                    } else {
                        videoWidth
                    }
                    val h = if (videoWidth <= 0 || videoHeight <= 0) {
                        defaultHeight
                    } else {
                        videoHeight
                    }
                    // A variant without a bitrate is added with bitrate 0, and one without a
                    // content type with an empty type.
                    this.addFormat(
                        variant.optString("content_type", ""),
                        videoLocUrl, w, h,
                        variant.optInt("bitrate", 0)
                    )
                }
        }

        /**
         * [hasExpired] marks that the guest token was already refreshed for this request.
         */
        fun requestTweet(
            url: String,
            extractor: TwitterExtractor,
            hasExpired: Ref.BooleanRef,
            twid: String,
        ): Post {
            // Only IOException is wrapped into ExtractorException; other exceptions from execute
            // propagate unchanged.
            val res = try {
                HttpClientUtil.execute(
                    url,
                    "GET", extractor.buildHeaders(), null
                )
            } catch (ex: IOException) {
                Logger.log(
                    "[extractor][twitter:status][error] ${ex.message}"
                )
                throw ExtractorException("request failed", ex)
            }
            // A missing body leaves json null, and the parse below then fails into root = null.
            val json = res.body?.string()
            // Parse failures are logged, not thrown, so the status code and error code below
            // decide what happens.
            val root = try {
                JSONObject(json)
            } catch (e: Throwable) {
                Logger.log(e)
                null
            }
            // Only the first entry of the errors array is looked at, for both code and message.
            val errorCode: Int? = root
                ?.selectNodes<Int>("errors", 0, "code")
                ?.firstOrNull()
            val errorMsg: String? = root
                ?.selectNodes<String>("errors", 0, "message")
                ?.firstOrNull()

            val code = res.code
            // Any status other than 403 with no error code counts as success. A 404 carrying valid
            // JSON without errors still goes to parseResponse, while a null root throws the parse
            // error.
            if (code != 403 && errorCode == null) {
                if (root == null) {
                    throw ExtractorException(
                        "Parse JSON failed: $json, response code: $code", null
                    )
                }
                return extractor.parseResponse(twid, root)
            }

            // The refresh happens only on the first attempt and only when an error code is
            // present; a bare 403 goes straight to the final throw.
            if (!hasExpired.element && errorCode != null) {
                if (errorCode == 88 || errorCode == 200 || errorCode == 239) {
                    val fetcher = extractor.getGuestToken()
                    if (fetcher.cachedToken == null) {
                        fetcher.cachedToken = fetcher.fetchGuestToken()
                    }
                    Logger.log(
                        "[extractor][twitter:status][token] refreshing..."
                    )
                    // The new token replaces the cached one, so the retry and any later
                    // buildHeaders call send it.
                    fetcher.cachedToken = fetcher.fetchGuestToken()
                    Logger.log(
                        "[extractor][twitter:status][token] refreshed."
                    )
                    hasExpired.element = true
                    // The retry runs with the flag set, so recursion is at most one level deep and
                    // a second failure falls through to the throws below.
                    return requestTweet(url, extractor, hasExpired, twid)
                }
            }
            // Codes 144 and 34 raise RateLimitException, and other codes raise ExtractorException.
            // A null code, 32 or 353 falls through to TwitterApiException; for example, code 88 on
            // the retry gives ExtractorException.
            if (errorCode != null && errorCode != 32 && errorCode != 353) {
                if (errorCode in arrayOf(144, 34)) {
                    throw RateLimitException("Twitter response code: $errorCode")
                }
                throw ExtractorException(
                    "response code: $code, error code: $errorCode, error message: $errorMsg", null
                )
            }
            // Reached for a 403 without an error code, or for codes 32 and 353. The API message is
            // preferred over the HTTP status message.
            throw TwitterApiException(errorMsg ?: res.message)
        }
    }
}
