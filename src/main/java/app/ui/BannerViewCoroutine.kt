/*
 * Parses upgrade info from a download record's extra text off the main thread, then either
 * overlays a Compose banner on the activity's content view or resumes the interceptor chain. The
 * class exposes this as a callable taking a scope and ignores both the scope and the completion.
 * When the banner is shown, the chain goes to BannerView and is not proceeded here.
 */
package app.ui

import androidx.compose.ui.platform.ViewCompositionStrategy
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.config.AppSettings
import app.logging.Logger
import app.upgrade.UpgradeManager
import download.DownloadInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private typealias Chain = InterceptorChain

/** The banner check as VersionCheckInterceptor launches it (the completion it passes is null). */
class BannerViewCoroutine(
    private val host: VersionCheckInterceptor,
    private val chain: InterceptorChain,
    private val config: DownloadInfo,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = bannerViewCoroutine(host, chain, config)
}

private suspend fun bannerViewCoroutine(
    host: VersionCheckInterceptor,
    chain: Chain,
    config: DownloadInfo
) {
    // Parsing runs off the main thread; any failure other than cancellation is logged and treated as no upgrade info.
    val upgradeConfig = try {
        withContext(Dispatchers.Default) {
            UpgradeManager.parseUpgradeInfo(config.extra ?: "")
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the caller is not logged and swallowed as a parse failure.
        throw e
    } catch (e: Throwable) {
        Logger.log(e)
        null
    }

    // The stored shown count must be below maxShowTimes: with maxShowTimes 3 and 3 prior showings,
    // the code falls through to proceed.
    if (upgradeConfig != null && upgradeConfig.isValid &&
            upgradeConfig.maxShowTimes > AppSettings.getAppUpdateDialogShownTimes()) {
        val activity = (chain as InterceptorChain).activity
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val composeView = ComposeView(activity)
        // Disposes the composition once the view is detached from the window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        composeView.setContent {
            BannerView(upgradeConfig, config, rootView, composeView, host, chain)
        }
        rootView.addView(composeView)
        return
    }

    // Clears the host's checked flag before passing control to the next interceptor.
    host.checked = false
    (chain as InterceptorChain).proceed()
}
