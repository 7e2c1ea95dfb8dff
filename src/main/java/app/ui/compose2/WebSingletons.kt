package app.ui.compose2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import net.evbeno.vimdown.R

/** The in-app browser's composable singletons: the bar's action button content (get the media on the page). */
object WebSingletons {
    @JvmField
    val buttonContent: androidx.compose.runtime.internal.ComposableLambda = composableLambdaInstance(-1503227170, false, @Composable {
        Icon(Icons.Filled.PlayArrow, stringResource(R.string.webview_get_media))
    })
}

/** The list screens' composable singletons: the back button content. */
object ListSingletons {
    @JvmField
    val buttonContent: androidx.compose.runtime.internal.ComposableLambda = composableLambdaInstance(1134215762, false, @Composable {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
    })
}

/** What the in-app browser does with the page it shows. */
object WebViewActions {
    @JvmField
    val handler = WebViewActions

    /** The bar's action: the page's link goes to the link panel, as a shared link does. */
    fun handleUrl(activity: net.evbeno.vimdown.ui.WebViewActivity, url: String) {
        if (url.isNotEmpty()) {
            ChannelFragment.openInChannel(activity, url)
        }
    }
}
