package app.extractor2

import kotlin.jvm.internal.Ref
import okhttp3.Response as HttpResponse
import org.json.JSONObject as JsonObject
import app.core.ExtractorException
import app.logging.Logger
import app.ui3.selectNodes
import http.client.HttpClientUtil
import http.client.HttpHeader
import app.errors.RateLimitException
import app.twitter.TwitterApiException
import app.time.DateParser
import java.io.IOException
import java.net.URI
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Date

abstract class TwitterStatusClient {
    open val guestSession: GuestToken = TokenRegistry.INSTANCE.tokenFor(
        "YOUR_BEARER_TOKEN"
    )

    abstract fun getLogTag(): String

    abstract fun buildUrl(twid: String): String

    abstract fun parseResponse(
        root: JsonObject,
        twid: String,
        resolveParent: Boolean
    ): TweetResult

    /**
     * Each call starts with a fresh retry flag, so a single status lookup can refresh the guest
     * token at most once across the recursive fetchStatus calls.
     */
    fun getStatus(twid: String, resolveParent: Boolean): TweetResult {
        Logger.log("[comment][twitter:status:${getLogTag()}] calling...")
        val url = buildUrl(twid)
        return fetchStatus(url, this, Ref.BooleanRef(), twid, resolveParent)
    }

    /**
     * Builds the bearer and guest-token headers for every request; if no guest token is cached
     * yet, one is fetched and stored on the shared session, so later calls reuse it until
     * fetchStatus replaces it.
     */
    open fun createHeaders(): ArrayList<HttpHeader> {
        return arrayListOf<HttpHeader>(
            HttpHeader("authorization", "Bearer ${this.guestSession.authToken}"),
            HttpHeader("x-guest-token", this.guestSession.cachedToken ?: run {
                guestSession.fetchGuestToken().also {
                    guestSession.cachedToken = it
                }
            })
        )
    }

    internal companion object {
        fun fetchStatus(
            url: String,
            client: TwitterStatusClient,
            retried: Ref.BooleanRef,
            twid: String,
            resolveParent: Boolean
        ): TweetResult {
            // Transport failures become ExtractorException; HTTP error statuses do not throw here
            // and are judged below from the code and the JSON error list.
            val response: HttpResponse = try {
                HttpClientUtil.execute(url, "GET", client.createHeaders(), null)
            } catch (e: IOException) {
                Logger.log("[comment][twitter:status][error] ${e.message}")
                throw ExtractorException("request failed", e)
            }
            val body = response.body
            // A missing body, or text that is not valid JSON, is logged and leaves root null,
            // which is then reported either as an API error or as a parse failure.
            val jsonStr: String? = if (body != null) body.string() else null
            val root: JsonObject? = try {
                JsonObject(jsonStr)
            } catch (t: Throwable) {
                Logger.log(t)
                null
            }
            // Only the first entry of the errors array is read; singleOrNull yields null unless
            // the lookup gives exactly one value.
            val errorCode = root?.selectNodes("errors", 0, "code")?.map { it as Int }?.singleOrNull()
            val errorMessage = root?.selectNodes("errors", 0, "message")?.map { it as String }?.singleOrNull()

            // A 403 without an error code skips both branches and ends in TwitterApiException with
            // the HTTP status message.
            if (response.code == 403 || errorCode != null) {
                if (!retried.element && errorCode != null) {
                    when (errorCode) {
                        // These three codes cause one token refresh and a full re-request; the
                        // retried flag is set before recursing, so a second failure falls through
                        // to the throwing branch instead of looping.
                        88, 200, 239 -> {
                            // The current token is read, or fetched if absent, so the log line has
                            // an old value to compare with the new one.
                            val oldToken = client.guestSession.cachedToken ?: client.guestSession.fetchGuestToken().also {
                                client.guestSession.cachedToken = it
                            }
                            // refresh and retry
                            Logger.log("[comment][twitter:status][token] refreshing...")
                            val newToken = client.guestSession.fetchGuestToken()
                            client.guestSession.cachedToken = newToken
                            Logger.log("[comment][twitter:status][token] refreshed. old: $oldToken, new: $newToken")
                            retried.element = true
                            return fetchStatus(url, client, retried, twid, resolveParent)
                        }
                    }
                }
                if (errorCode != null) {
                    // Codes 32 and 353 leave this switch without throwing and end in
                    // TwitterApiException below. Codes 144 and 34 raise RateLimitException. Any
                    // other code raises ExtractorException carrying the HTTP code and message.
                    when (errorCode) {
                        32  -> {}
                        353 -> {}
                        in listOf(144, 34) -> throw RateLimitException("Twitter response code: $errorCode")
                        else -> throw ExtractorException("response code: ${response.code}, error code: $errorCode, error message: $errorMessage")
                    }
                }
                throw TwitterApiException(errorMessage ?: response.message)
            }
            if (root == null) {
                throw ExtractorException("Parse JSON failed: $jsonStr, response code: ${response.code}")
            }
            return client.parseResponse(root, twid, resolveParent)
        }

        /**
         * @param root "status" node
         */
        fun parseStatus(root: JsonObject, fetchParent: Boolean): TweetResult {
            // The numeric id is the fallback when id_str is absent, for example id 123 gives
            // "123".
            val guestId = root.optString("id_str", null) ?: root.optLong("id", 0L).toString()
            val screenName = root.selectNodes("user", "screen_name").map { it as String }.singleOrNull() ?: ""
            // The screen name is form-encoded before it goes into the path, so "a b" becomes
            // "a+b"; an absent user gives an empty segment.
            val url = "https://twitter.com/${URLEncoder.encode(screenName)}/status/${guestId}"
            val title: String = root.optString("full_text", null) ?: root.optString("text", "")
            val userName = root.selectNodes("user", "name").map { it as String }.singleOrNull()
                ?: root.selectNodes("user", "screen_name").map { it as String }.singleOrNull()
                ?: "UNKNOWN"
            val userAvatarUrl = root.selectNodes("user", "profile_image_url_https").map { it as String }.singleOrNull()
                ?: root.selectNodes("user", "profile_image_url").map { it as String }.singleOrNull()
                ?: ""
            val isBlueVerified = root.selectNodes("user", "is_blue_verified").map { it as Boolean }.singleOrNull()
                ?: false
            // An unparseable or missing created_at falls back to the current time, not to zero.
            val publishedAt: Long = runCatching {
                DateParser.parse(root.optString("created_at", ""))
            }.getOrNull() ?: DateParser.toMillis(Date())

            val likesCount = root.optInt("favorite_count", 0)
            // reply_count is preferred, then conversation_count, then 0.
            val repliesCount = root.optInt("reply_count", root.optInt("conversation_count", 0))
            val retweetCount = root.optInt("retweet_count", 0)
            val bookmarkCount = root.optInt("bookmark_count", 0)
            val viewsCount = root.optInt("views_count", 0)

            // An embedded parent object is parsed in place with fetching turned off, so nested
            // parents never trigger network calls. Otherwise the parent is fetched only when
            // fetchParent is true and both the reply id and the handle are non-empty. It goes
            // through a status URL built from them, again with parent resolution off.
            val parent: TweetResult? = root.optJSONObject("parent").let {
                if (it != null) {
                    return@let parseStatus(it, false)
                }
                val replyId = root.optString("in_reply_to_status_id_str", "")
                val replyHandle = root.optString("in_reply_to_screen_name", "")
                if (fetchParent && !replyId.isNullOrEmpty() && !replyHandle.isNullOrEmpty()) {
                    TwitterStatusExtractor.HELPER.extract(URI.create("https://twitter.com/$replyHandle/status/$replyId"), false)
                } else {
                    null
                }
            }
            return TweetResult(
                url,
                title,
                userName,
                userAvatarUrl,
                isBlueVerified,
                publishedAt,
                likesCount,
                repliesCount,
                retweetCount,
                bookmarkCount,
                viewsCount,
                parent
            )
        }
    }
}
