package app.ui

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import app.R
import app.config.AppSettings
import app.extractor.Router
import app.fragments.MainActivity
import app.ui.compose2.ChannelFragment
import app.util.showToast

/**
 * Opens a copied link at most once: a link matching either stored key is skipped, so it is not
 * reopened on every pass.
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
            val filter = arrayOf(AppSettings.lastExtractLinkKey, AppSettings.lastExtractClipboardLinkKey)
            if (!filter.contains(clip)) {
                if (Router.forUrl(clip) != null) {
                    ChannelFragment.openInChannel(activity, clip)
                    // Stored after opening so the next check skips this link.
                    AppSettings.lastExtractClipboardLinkKey = clip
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
