/*
 * Fetches a single tweet for a guest session through the TweetResultByRestId GraphQL query.
 * buildStatusUrl encodes three JSON objects (variables, features and fieldToggles) as query
 * parameters. parseResponse reads the tweet node from a fixed path. That node is then normalized
 * by the shared unwrapTweetResult and parsed by parseTweet. No buildHeaders override appears here,
 * so request headers come from the base class.
 */
package app.extractor3

import app.core.ExtractorException
import app.extractor.Post
import org.json.JSONObject as JsonObject
import app.ui3.selectNodes
import java.net.URLEncoder

/**
 * GraphQL API used by guest sessions.
 */
internal class GuestGraphQlApi : AbstractTweetApi() {
  /**
   * This query names the id "tweetId", and promoted content, community and voice are all turned
   * off.
   */
  override fun buildStatusUrl(twid: String): String {
    val variables = JsonObject()
    variables.put("tweetId", twid)
    variables.put("includePromotedContent", false)
    variables.put("withCommunity", false)
    variables.put("withVoice", false)

    // This flag set differs from the logged-in query's set. For example,
    // responsive_web_enhance_cards_enabled is false here but true there.
    val features = JsonObject()
    features.put("creator_subscriptions_tweet_preview_api_enabled", true)
    features.put("tweetypie_unmention_optimization_enabled", true)
    features.put("responsive_web_edit_tweet_api_enabled", true)
    features.put("graphql_is_translatable_rweb_tweet_is_translatable_enabled", true)
    features.put("view_counts_everywhere_api_enabled", true)
    features.put("longform_notetweets_consumption_enabled", true)
    features.put("responsive_web_twitter_article_tweet_consumption_enabled", false)
    features.put("tweet_awards_web_tipping_enabled", false)
    features.put("freedom_of_speech_not_reach_fetch_enabled", true)
    features.put("standardized_nudges_misinfo", true)
    features.put("tweet_with_visibility_results_prefer_gql_limited_actions_policy_enabled", true)
    features.put("longform_notetweets_rich_text_read_enabled", true)
    features.put("longform_notetweets_inline_media_enabled", true)
    features.put("responsive_web_graphql_exclude_directive_enabled", true)
    features.put("verified_phone_label_enabled", false)
    features.put("responsive_web_media_download_video_enabled", false)
    features.put("responsive_web_graphql_skip_user_profile_image_extensions_enabled", false)
    features.put("responsive_web_graphql_timeline_navigation_enabled", true)
    features.put("responsive_web_enhance_cards_enabled", false)

    // fieldToggles is a third object that the logged-in query does not send.
    val fieldToggles = JsonObject()
    fieldToggles.put("withArticleRichContentState", false)

    // All three JSON objects are URL-encoded separately and joined as variables, features and
    // fieldToggles.
    return String.format(
        "%s?variables=%s&features=%s&fieldToggles=%s",
        "https://twitter.com/i/api/graphql/2ICDjqPd81tulZcYrtpTuQ/TweetResultByRestId",
        URLEncoder.encode(variables.toString()), URLEncoder.encode(features.toString()),
        URLEncoder.encode(fieldToggles.toString()))
  }

  override fun getLogTag(): String = "Twitter:GuestGraphQLApi"

  override fun parseResponse(twid: String, response: JsonObject): Post {
    val primaryPath = arrayOf("data", "tweetResult", "result")
    // The guest response holds the tweet directly at data > tweetResult > result, so no timeline
    // search is needed, and a missing node throws.
    val data = response.selectNodes<JsonObject>(*primaryPath).firstOrNull()
        ?: throw ExtractorException("Can't find data > tweetResult > result")

    // Tombstones and unavailable reasons still surface as exceptions from unwrapTweetResult.
    return parseTweet(unwrapTweetResult(twid, data))
  }
}
