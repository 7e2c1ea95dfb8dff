/*
 * Fetches a single tweet through the TweetDetail GraphQL query for a logged-in session.
 * buildStatusUrl packs the tweet id and fixed flag sets into URL-encoded JSON query parameters.
 * buildHeaders sends the CSRF token and cookie given to the constructor. parseResponse walks the
 * conversation timeline to the entry for the requested id, then passes that node through
 * unwrapTweetResult and parseTweet.
 */
package app.extractor3

import app.core.ExtractorException
import app.extractor.Post
import app.flow.EntryMatcher
import org.json.JSONObject as JsonObject
import app.ui3.selectNodes
import http.client.HttpHeader
import java.net.URLEncoder

/**
 * GraphQL API used by logged-in sessions, authenticated with a cookie and a CSRF token.
 */
internal class AuthedGraphQlApi(
  private val cookie: String?,
  private val token: String
) : AbstractTweetApi() {

  /**
   * The tweet id goes in as "focalTweetId", which is how this query names it. All other variables
   * are fixed values.
   */
  override fun buildStatusUrl(twid: String): String {
    val variables = JsonObject()
    variables.put("focalTweetId", twid)
    variables.put("includePromotedContent", true)
    variables.put("with_rux_injections", false)
    variables.put("withBirdwatchNotes", true)
    variables.put("withCommunity", true)
    variables.put("withDownvotePerspective", false)
    variables.put("withQuickPromoteEligibilityTweetFields", true)
    variables.put("withReactionsMetadata", false)
    variables.put("withReactionsPerspective", false)
    variables.put("withSuperFollowsTweetFields", true)
    variables.put("withSuperFollowsUserFields", true)
    variables.put("withV2Timeline", true)
    variables.put("withVoice", true)

    // The feature flags form a second JSON object that is sent as its own "features" parameter,
    // separate from the variables.
    val features = JsonObject()
    features.put("graphql_is_translatable_rweb_tweet_is_translatable_enabled", false)
    features.put("interactive_text_enabled", true)
    features.put("responsive_web_edit_tweet_api_enabled", true)
    features.put("responsive_web_enhance_cards_enabled", true)
    features.put("responsive_web_graphql_timeline_navigation_enabled", false)
    features.put("responsive_web_text_conversations_enabled", false)
    features.put("responsive_web_uc_gql_enabled", true)
    features.put("standardized_nudges_misinfo", true)
    features.put("tweet_with_visibility_results_prefer_gql_limited_actions_policy_enabled", false)
    features.put("tweetypie_unmention_optimization_enabled", true)
    features.put("unified_cards_ad_metadata_container_dynamic_card_content_query_enabled", true)
    features.put("verified_phone_label_enabled", false)
    features.put("vibe_api_enabled", true)

    // Each object is serialized to JSON text and then URL-encoded. The one-argument
    // URLEncoder.encode uses the platform default charset.
    return String.format(
        "%s?variables=%s&features=%s",
        "https://twitter.com/i/api/graphql/zZXycP0V6H7m-2r0mOnFcA/TweetDetail",
        URLEncoder.encode(variables.toString()), URLEncoder.encode(features.toString()))
  }

  /**
   * The token is sent as x-csrf-token. The cookie is passed through unchanged and may be null.
   */
  override fun buildHeaders(): ArrayList<HttpHeader> = arrayListOf(
      HttpHeader("x-csrf-token", token),
      HttpHeader("x-twitter-client-language", "en"),
      HttpHeader("x-twitter-active-user", "yes"),
      HttpHeader("x-twitter-auth-type", "OAuth2Session"),
      HttpHeader("cookie", cookie),
      HttpHeader("authorization",
          "Bearer YOUR_BEARER_TOKEN")
  )

  override fun getLogTag(): String = "Twitter:AuthedGraphQLApi"

  override fun parseResponse(twid: String, response: JsonObject): Post {
    // The mixed path holds keys, a list index (only the first instruction is searched) and an
    // EntryMatcher built from the tweet id and 8, which picks the entry among "entries".
    val primaryPath = arrayOf(
        "data",
        "threaded_conversation_with_injections_v2",
        "instructions", 0, "entries",
        EntryMatcher(twid, 8),
        "content",
        "itemContent",
        "tweet_results",
        "result")

    // Only the first matching node is used, and no match at all raises ExtractorException.
    val data = response.selectNodes<JsonObject>(*primaryPath).firstOrNull()
        ?: throw ExtractorException("Can't find result data")

    // unwrapTweetResult may itself throw for tombstoned or unavailable tweets before parseTweet
    // runs.
    return parseTweet(unwrapTweetResult(twid, data))
  }
}
