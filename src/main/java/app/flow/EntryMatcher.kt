package app.flow

import org.json.JSONObject

/**
 * Path step of selectNodes that keeps the timeline entry of tweet [twid] (entryId "tweet-<twid>").
 * [kind] is the case of the merged lambda class; the timeline-entry test is case 8.
 */
class EntryMatcher(private val twid: String, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(entry: Any?): Boolean =
        (entry as? JSONObject)?.optString("entryId") == "tweet-$twid"
}
