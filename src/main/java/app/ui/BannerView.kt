package app.ui

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import app.upgrade.SelfUpgradeConfig
import download.DownloadInfo

/**
 * The upgrade banner over the activity's content (ComposeHostLambda mode 1: the dialog for the
 * downloaded upgrade in the app theme); closing it removes the view and continues the chain.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun BannerView(
    config: SelfUpgradeConfig,
    download: DownloadInfo,
    root: ViewGroup,
    composeView: ComposeView,
    host: VersionCheckInterceptor,
    chain: InterceptorChain,
) {
    val body = remember(config, download) { ComposeHostLambda(config, download, root, composeView, host, chain, 1) }
    (body as @Composable () -> Unit)()
}
