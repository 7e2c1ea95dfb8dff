/*
 * Builds a guest GraphQL TweetResultByRestId request URL for one tweet id and turns the response
 * into a TweetResult. buildUrl serializes the variables, feature flags and field toggles as JSON
 * query parameters. parseResponse finds the result node, unwraps it by __typename or throws an
 * exception chosen by that type. It then copies the author, card, quoted tweet and view count into
 * the tweet's legacy object so TwitterStatusClient.parseStatus can read one flat object.
 */
package app.extractor2

import app.core.ExtractorException
import app.ui3.select
import app.ui3.stripLearnMore
import org.json.JSONObject
import app.errors.RateLimitException
import app.twitter.TwitterApiException
import java.net.URLEncoder

class GuestGraphQlSource : TwitterStatusClient() {
    override fun buildUrl(twid: String): String {
        val queryId = "2ICDjqPd81tulZcYrtpTuQ"
        val variables = JSONObject().apply {
            put("tweetId", twid)
            put("includePromotedContent", false)
            put("withCommunity", false)
            put("withVoice", false)
        }

        val features = JSONObject().apply {
            put("creator_subscriptions_tweet_preview_api_enabled", true)
            put("tweetypie_unmention_optimization_enabled", true)
            put("responsive_web_edit_tweet_api_enabled", true)
            put("graphql_is_translatable_rweb_tweet_is_translatable_enabled", true)
            put("view_counts_everywhere_api_enabled", true)
            put("longform_notetweets_consumption_enabled", true)
            put("responsive_web_twitter_article_tweet_consumption_enabled", false)
            put("tweet_awards_web_tipping_enabled", false)
            put("freedom_of_speech_not_reach_fetch_enabled", true)
            put("standardized_nudges_misinfo", true)
            put("tweet_with_visibility_results_prefer_gql_limited_actions_policy_enabled", true)
            put("longform_notetweets_rich_text_read_enabled", true)
            put("longform_notetweets_inline_media_enabled", true)
            put("responsive_web_graphql_exclude_directive_enabled", true)
            put("verified_phone_label_enabled", false)
            put("responsive_web_media_download_video_enabled", false)
            put("responsive_web_graphql_skip_user_profile_image_extensions_enabled", false)
            put("responsive_web_graphql_timeline_navigation_enabled", true)
            put("responsive_web_enhance_cards_enabled", false)
        }

        val fieldToggles = JSONObject().apply { put("withArticleRichContentState", false) }
        // Each JSON object is serialized and URL-encoded, so its braces, quotes and commas are
        // carried inside a single query value.
        return "https://twitter.com/i/api/graphql/$queryId/TweetResultByRestId" +
                "?variables=${URLEncoder.encode(variables.toString())}" +
                "&features=${URLEncoder.encode(features.toString())}" +
                "&fieldToggles=${URLEncoder.encode(fieldToggles.toString())}"
    }

    override fun getLogTag(): String = "Twitter:GuestGraphQLApi"

    override fun parseResponse(json: JSONObject, twid: String, isFinal: Boolean): TweetResult {
        // singleOrNull yields null when the path matches nothing or more than one node, and both
        // cases end in this exception.
        val resultJson = json.select<JSONObject>("data", "tweetResult", "result")?.singleOrNull()
            ?: throw ExtractorException("Can't find data > tweetResult > result", null)

        // A missing __typename becomes an empty string, which falls to the unknown-typename
        // branch.
        val status = when (val typename = resultJson.optString("__typename", "") ?: "") {
            "Tweet" -> resultJson
            "TweetWithVisibilityResults" -> resultJson.getJSONObject("tweet")
            "TweetTombstone" -> throw ExtractorException(
                resultJson.select<String>("tombstone", "text", "text")?.singleOrNull()?.stripLearnMore() ?: "Unknown error",
                null
            )
            "TweetUnavailable" -> {
                // An empty reason is turned into null, so the else branch below uses its default
                // message.
                val reason = resultJson.optString("reason", "").ifEmpty { null }
                // Only NsfwLoggedOut and Protected raise TwitterApiException; any other reason, or
                // none, raises RateLimitException.
                when (reason) {
                    "NsfwLoggedOut" -> throw TwitterApiException("NSFW tweet requires authentication")
                    "Protected" -> throw TwitterApiException("You are not authorized to view this protected tweet")
                    else -> throw RateLimitException(reason ?: "Requested tweet is unavailable")
                }
            }
            else -> throw ExtractorException("Unknown typename: $typename", null)
        }

        // getJSONObject throws if legacy is absent, and this object is changed in place and
        // becomes the input to parseStatus.
        val user = status.getJSONObject("legacy")
        val userlegacy = status.select<JSONObject>("core", "user_results", "result", "legacy")?.singleOrNull()

        // The blue-verified flag sits outside the user's legacy object, so it is copied in; with
        // no user legacy, nothing is added.
        userlegacy?.put(
            "is_blue_verified",
            status.select<Boolean>("core", "user_results", "result", "is_blue_verified")?.singleOrNull()
        )
        user.put("user", userlegacy)
        // In org.json, putting a null value removes the key, so a missing card or quoted tweet
        // leaves no entry.
        user.put("card", status.select<JSONObject>("card", "legacy")?.singleOrNull())
        user.put("quoted_status", status.select<JSONObject>("quoted_status_result", "result", "legacy")?.singleOrNull())
        // The count arrives as a string: "1234" becomes 1234, while a missing or non-numeric value
        // becomes 0.
        user.put("views_count", status.select<String>("views", "count")?.singleOrNull()?.toIntOrNull() ?: 0)

        return TwitterStatusClient.parseStatus(user, isFinal)
    }
}
