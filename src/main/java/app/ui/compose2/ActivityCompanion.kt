package app.ui.compose2

import android.app.SearchManager
import android.content.Context
import android.content.Intent

/**
 * The activities' R8-merged companion (kind, unused): the static starts the screens offer.
 */
class ActivityCompanion(@JvmField val kind: Int, unused: Int) {
    companion object {
        /** Opens the search results for the query (a standard search intent to the results screen). */
        @JvmStatic
        fun startSearch(context: Context, query: String) {
            val intent = Intent(Intent.ACTION_SEARCH)
                .setClassName(context, "net.evbeno.vimdown.ui.SearchResultActivity")
                .putExtra(SearchManager.QUERY, query)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
