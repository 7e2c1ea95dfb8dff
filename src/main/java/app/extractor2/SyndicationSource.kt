package app.extractor2

import app.ui3.select
import org.json.shadow.JSONArray
import org.json.shadow.JSONObject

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

    override fun getName(): String = "Twitter:SyndicationApi"

    override fun parseResponse(json: JSONObject, twid: String, isFinal: Boolean): Tweet {
        // --------------------- Extended Entities ---------------------
        val mediaFilter = "mediaDetails"
        // The tweet's own media comes first and the quoted tweet's media is appended after it.
        val mediaDetails = JSONArray().apply {
            json.select<JSONArray>(mediaFilter)?.singleOrNull()?.let { f.addAll(it.f) }
        }

        // Add quoted tweet mediaDetails if it exists
        json.select<JSONArray>("quoted_tweet", mediaFilter)?.singleOrNull()?.let {
            mediaDetails.f.addAll(it.f)
        }

        // Add collected media to the tweet json as extended entities
        json.p(JSONObject(mapOf("media" to mediaDetails)), "extended_entities")
        // -------------------------------------------------------------

        return TwitterStatusClient.parseStatus(json, isFinal)
    }
}
