package app.ui

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import app.config.AppSettings
import app.extractor.Router
import app.ui.compose2.ChannelFragment
import app.transform.showToast
import net.evbeno.vimdown.R
import net.evbeno.vimdown.ui.MainActivity

/**
 * Opens a copied link at most once: a link equal to either stored link (the last extracted or the
 * last copied one) is skipped, so it is not reopened on every pass.
 */
class ClipboardLinkChecker : ChainInterceptor {

    override fun intercept(chain: InterceptorChain) {
        val activity = chain.activity as? MainActivity
        // Only MainActivity can open a channel; any other activity just continues the chain.
        if (activity == null) {
            chain.proceed()
            return
        }

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Any failure reading the clipboard counts as no clip.
        val clip = try { clipboard.primaryClip?.getItemAt(0)?.text?.toString() } catch (e: Throwable) { null }

        if (clip != null && clip.startsWith("http")) {
            val prefs = AppSettings.getPrefs()
            val filter = arrayOf(prefs.getString(AppSettings.lastExtractLinkKey.key, null), prefs.getString(AppSettings.lastExtractClipboardLinkKey.key, null))
            if (!filter.contains(clip)) {
                if (Router.forUrl(clip) != null) {
                    ChannelFragment.openInChannel(activity, clip)
                    // Stored after opening so the next check skips this link.
                    prefs.edit().putString(AppSettings.lastExtractClipboardLinkKey.key, clip).apply()
                } else if (activity.intent?.getParcelableExtra<Uri>("android.intent.extra.REFERRER")?.toString() == "android-app://service/resident") {
                    // Only report when the activity was started from the resident service
                    showToast(R.string.app_copy_cant)
                }
            }
        } else if (activity.intent?.getParcelableExtra<Uri>("android.intent.extra.REFERRER")?.toString() == "android-app://service/resident") {
            showToast(R.string.app_copy_not)
        }

        // Always continues the chain, whether or not a link was opened.
        chain.proceed()
    }
}
