package app.ui

import E0.H0_2
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.config.AppSettings
import app.log.Logger
import app.upgrade.UpgradeManager
import download.DownloadInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun bannerViewCoroutine(
    host: VersionCheckInterceptor,
    chain: Chain,
    config: DownloadInfo
) {
    // Parsing runs off the main thread; any failure is logged and treated as no upgrade info.
    val upgradeConfig = try {
        withContext(Dispatchers.Default) {
            UpgradeManager.parseUpgradeInfo(config.filepath)
        }
    } catch (e: Throwable) {
        Logger.log(e)
        null
    }

    // Shows the banner only while the shown count is below maxShowTimes.
    if (upgradeConfig != null && upgradeConfig.isValid &&
            upgradeConfig.maxShowTimes > AppSettings.appUpdateDialogShownTimes) {
        val activity = (chain as InterceptorChain).activity
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
        val composeView = ComposeView(activity)
        composeView.setViewCompositionStrategy(H0_2.s)
        composeView.setContent {
            BannerView(upgradeConfig, config, rootView, composeView, host, chain)
        }
        rootView.addView(composeView)
        // The chain is not continued here; BannerView receives host and chain.
        return
    }

    host.checked = false
    (chain as InterceptorChain).proceed()
}
