/*
 * Turns one tweet node from a GraphQL response into its "legacy" object, which is the shape that
 * parseTweet receives. The subclasses first find the tweet node in their own response layout, pass
 * it to unwrapTweetResult, and hand the result to parseTweet. Along the way, removed and
 * unavailable tweets become exceptions, and visibility wrappers are peeled off. The user, card and
 * quoted-tweet legacy objects are copied from sibling branches into the returned object.
 */
package app.extractor3

import app.core.ExtractorException
import app.errors.RateLimitException
import app.twitter.TwitterApiException
import org.json.JSONObject as JsonObject
import app.ui3.selectNodes
import app.ui3.stripLearnMore

/**
 * Returns a JsonObject with legacy.user object with the data from core > user_results > result > legacy.
 */
internal abstract class AbstractTweetApi : TwitterExtractor() {
  companion object {
    fun unwrapTweetResult(twid: String, original: JsonObject): JsonObject {
      var result = original

      // The first `when` only rejects typenames outside the four known ones. The second `when`
      // acts on that same value, and a plain "Tweet" passes through it unchanged.
      val typename = result.optString("__typename", "") ?: ""
      when (typename) {
        "Tweet", "TweetUnavailable", "TweetWithVisibilityResults", "TweetTombstone" -> {
          // Pass.
        }
        else -> throw ExtractorException("Unknown typename: $typename")
      }
      when (typename) {
        "TweetTombstone" -> {
          val primaryPath = arrayOf("tombstone", "text", "text")
          val errMsg = original.selectNodes<String>(*primaryPath)
            .firstOrNull()

          throw ExtractorException(if (errMsg != null) errMsg.stripLearnMore() else "Unknown error")
        }
        "TweetWithVisibilityResults" -> {
          // A visibility wrapper nests the real tweet under "tweet", so all later reads use the
          // inner object.
          result = result.getJSONObject("tweet")
        }
        "TweetUnavailable" -> {
          val reason = result.optString("reason", "")
          if (reason == "NsfwLoggedOut") {
            throw TwitterApiException("NSFW tweet requires authentication")
          } else if (reason == "Protected") {
            throw TwitterApiException("You are not authorized to view this protected tweet")
          } else {
            // Reasons other than the two above surface as a rate-limit error, and an empty reason
            // gets a generic message.
            throw RateLimitException(reason.ifEmpty { "Requested tweet is unavailable" })
          }
        }
      }

      // getJSONObject throws if "legacy" is absent. With org.json, putting a null value removes
      // the key, so a missing user, card or quoted tweet leaves that key absent.
      val legacy = result.getJSONObject("legacy")

      // User
      legacy.put(
          "user",
          result.selectNodes<JsonObject>("core", "user_results", "result", "legacy")
              .firstOrNull())

      // Card
      legacy.put(
          "card",
          result.selectNodes<JsonObject>("card", "legacy")
              .firstOrNull())

      // Quoted tweet
      legacy.put(
          "quoted_status",
          result.selectNodes<JsonObject>("quoted_status_result", "result", "legacy")
              .firstOrNull())

      // This is the same JSONObject held inside the response, modified in place, not a copy.
      return legacy
    }
  }
}
