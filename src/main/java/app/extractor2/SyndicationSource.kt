package app.extractor2

import app.ui3.Wildcard
import app.ui3.select
import app.ui3.selectNodes
import org.json.JSONArray
import org.json.JSONObject

class SyndicationSource : TwitterStatusClient() {
    companion object {
        @JvmField
        val TOKEN_CHARS = "123456789abcdefghijklmnopqrstuvwxyz".toCharArray().map { it.toString() }.toTypedArray()
    }

    override fun buildUrl(twid: String): String {
        // The token is the character set in a random order
        TOKEN_CHARS.shuffle()
        val token = TOKEN_CHARS.joinToString("")
        return "https://cdn.syndication.twimg.com/tweet-result?id=${twid}&token=${token}"
    }

    override fun getLogTag(): String = "Twitter:SyndicationApi"

    override fun parseResponse(json: JSONObject, twid: String, isFinal: Boolean): TweetResult {
        // --------------------- Extended Entities ---------------------
        val mediaFilter = "mediaDetails"
        // The tweet's own media comes first and the quoted tweet's media is appended after it.
        val mediaDetails = JSONArray().apply {
            json.select<JSONArray>(mediaFilter)?.singleOrNull()?.let { it.selectNodes(Wildcard).forEach(::put) }
        }

        // Add quoted tweet mediaDetails if it exists
        json.select<JSONArray>("quoted_tweet", mediaFilter)?.singleOrNull()?.let {
            it.selectNodes(Wildcard).forEach(mediaDetails::put)
        }

        // Add collected media to the tweet json as extended entities
        json.put("extended_entities", JSONObject(mapOf("media" to mediaDetails)))
        // -------------------------------------------------------------

        return TwitterStatusClient.parseStatus(json, isFinal)
    }
}
