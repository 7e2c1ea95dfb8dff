package app.upgrade

import android.content.Context
import android.net.Uri
import I8.ConfigRegistry
import app.download.core.AbstractFetchManager
import app.download.core.DownloadManagerProxy
import app.function.OneArgFunction
import app.ui3.matchFirstGroup
import com.google.gson.Gson
import download.DownloadInfo
import download.DownloadInfoBuilder
import app.state.onStateChanged
import download.StreamInfo
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock

// The second parameter is the completion a Java caller passes (App.onCreate: null); launch gives its own.
class UpgradeCheckCoroutine(private val context: Context, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = UpgradeManager.loadUpgradeConfig() ?: return
        val regex = VersionNumber.VERSION_PATTERN
        val version = regex.parseVersionCode(config.version)
        val info = context.packageManager
            .getPackageInfo(context.packageName, 0)
        // Only a remote version strictly newer than the installed versionCode starts any download
        // work.
        if (version > info.versionCode) {
            val manager = DownloadManagerProxy.getInstance()
            val downloading = manager.runOnScope(AsyncLambda.ASYNC_FIND_APKS) as List<DownloadInfo>
            // Only the first task is checked for an already downloaded apk.
            val task = downloading.firstOrNull()
            if (task != null) {
                // An already downloaded apk that is at least as new makes a new download unnecessary
                val apkName = task.filename
                    .matchFirstGroup(UpgradeManager.apkNamePattern)
                val code = regex.parseVersionCode(apkName ?: "")
                if (code >= version) {
                    task.onStateChanged()
                    return
                }
            }
            // Reached when no task exists or its apk is older than the remote version; existing
            // tasks are deleted before the new download starts.
            downloading.forEach { it.downloader.delete(it) }
            manager.runOnScope(AsyncLambda.ASYNC_DONE)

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

/** Runs [block] with the manager on its scope, after the blocks launched before it (the list's load too). */
private suspend fun AbstractFetchManager.runOnScope(block: OneArgFunction): Any? =
    scope.async { mutex.withLock { block.invoke(this@runOnScope) } }.await()

/** Where a file of that name goes in the folder. */
private fun resolvePath(dir: File, name: String): String = File(dir, name).path

/** The download folder of the builder's manager. */
private val DownloadInfoBuilder.baseDir: File
    get() = downloader.downloadDir

/** The Gson that I8.ConfigRegistry reads the config back with. */
private val gson: Gson
    get() = ConfigRegistry.INSTANCE.value
