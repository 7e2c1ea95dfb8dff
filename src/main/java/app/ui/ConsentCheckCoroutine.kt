package app.ui

import android.content.Context
import app.upgrade.UpgradeManager
import download.DownloadInfo

/**
 * Installs the downloaded package, then runs [action].
 */
private suspend fun consentCheckCoroutine(
    context: Context,
    config: DownloadInfo,
    action: () -> Unit
) {
    // If installApk throws, action is skipped.
    UpgradeManager.installApk(context, config.filepath)
    action()
}
