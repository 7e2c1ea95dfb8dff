package app.ui.compose2

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.media3.common.MediaItem
import app.logging.AppLogger
import net.evbeno.vimdown.ui.MusicPlayerActivity
import net.evbeno.vimdown.ui.OfflineVideoPlayerActivity

/**
 * The activities' R8-merged companion (kind, unused): the starts the screens offer. Kind 10 is the
 * music player's, kind 11 the offline video player's. The callers also name it IntentLauncher,
 * Navigation, LoginConfig, ActivityLauncher and Navigator, as which it serves.
 */
open class ActivityCompanion(@JvmField val kind: Int, unused: Int) : IntentLauncher, Navigation, LoginConfig, Navigator {
    /**
     * Opens this companion's player on the items (MediaItems, handed over as bundles in
     * "key.medias") at the index ("key.index").
     */
    fun launch(context: Context, items: List<*>, index: Int) {
        val target = if (kind == 10) MusicPlayerActivity::class.java else OfflineVideoPlayerActivity::class.java
        val intent = Intent(context, target)
            .putExtra("key.medias", items.map { (it as MediaItem).toBundleIncludeLocalConfiguration() }.toTypedArray<Parcelable>())
            .putExtra("key.index", index)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A start that fails opens nothing; it is thrown on only in debug runs.
        try {
            context.startActivity(intent)
        } catch (e: Throwable) {
            if (AppLogger.enabled) throw e
            AppLogger.report(e)
        }
    }

    companion object {
        /** Opens the search results for the query (a standard search intent to the results screen). */
        @JvmStatic
        fun startSearch(context: Context, query: String) {
            val intent = Intent(Intent.ACTION_SEARCH)
                .setClassName(context, "net.evbeno.vimdown.ui.SearchResultActivity")
                .putExtra(SearchManager.QUERY, query)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
