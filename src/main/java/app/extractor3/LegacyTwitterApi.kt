package app.extractor3

import app.extractor.Post
import http.client.HttpHeader
import org.json.shadow.JSONObject
import java.util.ArrayList

class LegacyTwitterApi : TwitterExtractor() {

    override fun buildStatusUrl(twid: String): String =
        String.format(
            "https://api.twitter.com/1.1/statuses/show/%s.json?cards_platform=Web-12&include_cards=1&include_reply_count=1&tweet_mode=extended&include_user_entities=0",
            twid
        )

    override val tokenHolder = GuestTokenRegistry.tokenFor(
        "YOUR_TWITTER_BEARER_TOKEN"
    )

    /**
     * Both headers come from the same holder, so the guest token is always sent alongside its
     * bearer.
     */
    override fun buildHeaders(): ArrayList<HttpHeader> =
        arrayListOf(
            HttpHeader("authorization", tokenHolder.bearer()),
            HttpHeader("x-guest-token", tokenHolder.token())
        )

    override fun parseResponse(twid: String, json: JSONObject): Post {
        // Only tweets with neither media nor a card are rewritten; a tweet carrying either goes to
        // parsePost unchanged.
        if (!json.a.containsKey("extended_entities") && !json.a.containsKey("card")) {
            // Only the first linked URL is checked; a tweet with no URLs leaves urlStr null and
            // nothing is added.
            val urlPath = arrayOf<Any>("entities", "urls", 0, "expanded_url")
            val urlStr = json.selectNodes<String>(*urlPath).firstOrNull()
            // Tweets without media or card but linking to a stream get an amplify card built from that link
            if (urlStr != null && (UrlMatchers.mpStreamV1Matcher.matches(urlStr)
                        || UrlMatchers.publishApi1Matcher.matches(urlStr))
            ) {
                json.p(
                    JSONObject(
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
                    ), "card"
                )
            }
        }
        return parsePost(json)
    }

    override val logTag: String
        get() = "Twitter:LegacyApi"

}
