/*
 * Fetches a tweet through the v1.1 statuses/show endpoint, sending bearer and guest-token headers,
 * and hands the JSON to the shared parseTweet. buildHeaders reuses the guest token cached on the
 * registry holder and fetches a new one only when none is cached. parseResponse adds an amplify
 * card to link-only tweets whose first expanded URL matches a VMAP or amp-video pattern, so
 * parseTweet handles them like video cards.
 */
package app.extractor3

import app.extractor.Post
import http.client.HttpHeader
import app.ui3.selectNodes
import app.extractor2.TokenRegistry
import org.json.JSONObject
import java.util.ArrayList

class LegacyTwitterApi : TwitterExtractor() {

    /**
     * twid goes into the path unescaped.
     */
    override fun buildStatusUrl(twid: String): String =
        String.format(
            "https://api.twitter.com/1.1/statuses/show/%s.json?cards_platform=Web-12&include_cards=1&include_reply_count=1&tweet_mode=extended&include_user_entities=0",
            twid
        )

    /**
     * Resolved once per instance at construction, so every request from this instance shares the
     * same holder.
     */
    val tokenHolder = TokenRegistry.INSTANCE.tokenFor(
        "YOUR_TWITTER_BEARER_TOKEN"
    )

    /**
     * Builds a new list on each call. The first call with no cached token performs a network fetch
     * and stores the result, so later calls skip it.
     */
    override fun buildHeaders(): ArrayList<HttpHeader> =
        arrayListOf(
            HttpHeader("authorization", "Bearer ${tokenHolder.authToken}"),
            HttpHeader("x-guest-token", tokenHolder.cachedToken ?: tokenHolder.fetchGuestToken().also { tokenHolder.cachedToken = it })
        )

    override fun parseResponse(twid: String, json: JSONObject): Post {
        // Only tweets with neither media nor a card are rewritten; a tweet carrying either goes to
        // parseTweet unchanged.
        if (!json.has("extended_entities") && !json.has("card")) {
            // Only the first URL entity is checked; the integer 0 selects that array element.
            val urlPath = arrayOf<Any>("entities", "urls", 0, "expanded_url")
            val urlStr = json.selectNodes<String>(*urlPath).firstOrNull()
            // Tweets without media or card but linking to a stream get an amplify card built from that link
            if (urlStr != null && (VmapParser.ampVideoPattern.matches(urlStr)
                        || VmapParser.vmapPattern.matches(urlStr))
            ) {
                // json is changed in place, so parseTweet sees the card as if the API had returned
                // it.
                json.put(
                    "card", JSONObject(
                        """
                        {
                            "name": "amplify",
                            "binding_values": {
                                "amplify_url_vmap": {
                                    "string_value": "$urlStr",
                                    "type": "STRING"
                                }
                            }
                        }
                    """
                    )
                )
            }
        }
        return parseTweet(json)
    }

    override fun getLogTag(): String =
        "Twitter:LegacyApi"

}
