/*
 * Fetches a tweet from the syndication tweet-result endpoint and reshapes the reply for the shared
 * parseTweet. buildStatusUrl shuffles the shared character array and joins it into the token
 * parameter. parseResponse gathers the media entries of the tweet and of any quoted tweet into one
 * extended_entities.media array, which is where parseTweet reads media.
 */
package app.extractor3

import app.extractor.Post
import app.ui3.Wildcard
import app.ui3.selectNodes
import org.json.JSONArray
import org.json.JSONObject

class SyndicationTwitterApi : TwitterExtractor() {

    /**
     * tokenChars lives in the companion and is shuffled in place, so each call reorders one array
     * shared by all instances.
     */
    override fun buildStatusUrl(twid: String): String {
        // The token is the shuffled character set joined into one string
        tokenChars.shuffle()
        return String.format(
            "%s?id=%s&token=%s",
            "https://cdn.syndication.twimg.com/tweet-result",
            twid, tokenChars.joinToString("")
        )
    }

    override fun parseResponse(twid: String, json: JSONObject): Post {
        // Media of the tweet itself come first, followed by those of the quoted tweet. Wildcard
        // yields every element of each mediaDetails array.
        val allImages = JSONArray()
        json.selectNodes<JSONArray>("mediaDetails").firstOrNull()?.let {
            it.selectNodes(Wildcard).forEach(allImages::put)
        }
        json.selectNodes<JSONArray>("quoted_tweet", "mediaDetails").firstOrNull()?.let {
            it.selectNodes(Wildcard).forEach(allImages::put)
        }
        // Replaces any existing extended_entities. When neither mediaDetails array exists, media
        // is an empty array.
        json.put(
            "extended_entities",
            JSONObject(mapOf(Pair("media", allImages)))
        )
        return parseTweet(json)
    }

    override fun getLogTag(): String =
        "Twitter:SyndicationApi"

    companion object {
        /**
         * Holds 35 single characters, the digits 1 to 9 and the letters a to z, so every token is
         * 35 characters long.
         */
        private val tokenChars = arrayOf(
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "a",
            "b",
            "c",
            "d",
            "e",
            "f",
            "g",
            "h",
            "i",
            "j",
            "k",
            "l",
            "m",
            "n",
            "o",
            "p",
            "q",
            "r",
            "s",
            "t",
            "u",
            "v",
            "w",
            "x",
            "y",
            "z"
        )
    }

}
