package app.upgrade

import android.content.Context
import android.net.Uri
import app.util2.CommonUtils
import download.StreamInfo
import kotlinx.coroutines.CoroutineScope

class UpgradeCheckCoroutine(private val context: Context) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val config = UpgradeManager.loadUpgradeConfig() ?: return
        val regex = VersionNumber.VERSION_PATTERN
        val version = regex.parseVersionCode(config.version)
        val info = context.packageManager
            .getPackageInfo(context.packageName, 0)
        // Only a remote version strictly newer than the installed versionCode starts any download
        // work.
        if (version > info.versionCode) {
            val manager = DownloadManagerProxy.getInstance()
            val downloading = manager.loadTasks(Tweet.R);
            // Only the first task is checked for an already downloaded apk.
            val task = downloading.firstOrNull()
            if (task != null) {
                // An already downloaded apk that is at least as new makes a new download unnecessary
                val apkName = task.filename
                    .matchFirstGroup(UpgradeManager.apkNamePattern)
                val code = regex.parseVersionCode(apkName ?: "")
                if (code >= version) {
                    CommonUtils.onStateChanged(task)
                    return
                }
            }
            // Reached when no task exists or its apk is older than the remote version; existing
            // tasks are resumed before the new download starts.
            downloading.forEach { it.downloader.resume(it) }
            manager.loadTasks(Tweet.A)

            val build = manager.getSettings().apply {
                val url = config.address
                // This name has to match UpgradeManager.apkNamePattern, so config.version must be
                // digits and dots for later lookups to find the file.
                val fileName = "upgrade-${config.version}.apk"
                setStreams(
                    StreamInfo(
                        url, resolvePath(baseDir, fileName),
                        totalSize, 12
                    )
                )
                filename = fileName
                source = url
                site = Uri.parse(url).host
                smId = config.version
            }.apply {
                val type = SelfUpgradeConfig::class.java
                extra = gson.toJson(config, type)
            }.addConversion(ApkValidator()).build();
            build.downloader.start(build)
        }
    }
}
