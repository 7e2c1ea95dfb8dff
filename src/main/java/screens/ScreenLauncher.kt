package screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ui.compose2.ActivityCompanion
import java.io.Serializable

/** Starts the screens a tag, a suggestion or a stream item opens. */
object ScreenLauncher {
    /** The page in the in-app browser (the source says where it was opened from). */
    @JvmStatic
    fun openWebPage(context: Context, url: String, source: String) {
        start(context, Intent().setClassName(context, "net.evbeno.vimdown.ui.WebViewActivity").setData(Uri.parse(url)).putExtra("source", source))
    }

    /** The search results for the query. */
    @JvmStatic
    fun openSearch(context: Context, query: String) = ActivityCompanion.startSearch(context, query)

    /** The video screen for a stream ("key.stream"). */
    @JvmStatic
    fun openVideo(context: Context, stream: Any?) {
        start(context, Intent().setClassName(context, "net.evbeno.vimdown.ui.YTVideoPlayerActivity").putExtra("key.stream", stream as Serializable?))
    }

    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
