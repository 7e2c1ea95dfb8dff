/*
 * Reads the self-upgrade config from remote config, lists the downloaded upgrade APKs among the
 * download tasks, and installs an APK through the system installer. installApk checks that the
 * file exists and finds the ComponentActivity behind the context. On API 26 and later it then
 * waits for the unknown-sources permission, moving between the settings screen and a confirm
 * dialog. Only after that does it launch the install intent with a FileProvider URI. The
 * permission steps suspend until the result callback or a dialog button callback receives their
 * continuation.
 */
package app.upgrade

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import I8.ConfigRegistry
import app.config.RemoteConfigHelper
import app.download.core.DownloadManagerProxy
import app.logging.AppLogger
import app.transform.showToast
import download.DownloadInfo
import java.io.File
import java.util.concurrent.RejectedExecutionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import net.evbeno.vimdown.R

object UpgradeManager {
    /**
     * Group 1 captures the version, so "upgrade-1.2.3.apk" yields "1.2.3".
     */
    @JvmField
    val apkNamePattern = Regex("upgrade-([0-9.]+)\\.apk")

    suspend fun loadUpgradeConfig(): SelfUpgradeConfig? {
        val configJson = RemoteConfigHelper.firebaseConfig
            .getString("upgrade_config")
        // An empty value counts as no config and is never parsed.
        return if (configJson.isEmpty()) null else {
            val config = withContext(Dispatchers.Default) {
                (ReadConfigCoroutine(configJson, null) as suspend CoroutineScope.() -> SelfUpgradeConfig?)(this)
            }
            // A parsed config that is not valid is dropped just like a missing one.
            if (config?.isValid == true) config else null
        }
    }

    /** The upgrade config an APK's download task keeps in its extra. */
    fun parseUpgradeInfo(extra: String): SelfUpgradeConfig? = ConfigRegistry.load(SelfUpgradeConfig::class.java, extra)

    @JvmStatic
    fun findDownloadedApks(): List<DownloadInfo> {
        val manager = DownloadManagerProxy.getInstance()
        val tasks: List<DownloadInfo> = manager.tasks
        // matches needs the whole name to fit, so "upgrade-1.2.apk" is kept but
        // "upgrade-1.2.apk.tmp" is not.
        return tasks.filter { apkNamePattern.matches(it.filename) };
    }

    suspend fun installApk(context: Context, path: String) {
        val file = File(path)
        if (!file.exists()) {
            showToast(R.string.app_failure)
            return
        }
        // Only a ComponentActivity has the activityResultRegistry that the permission flow
        // registers with.
        val activity = context.findActivity() as? ComponentActivity
        if (activity == null) {
            AppLogger.report(IllegalArgumentException("Activity not found"))
            return
        }
        // Any throwable here, including the RejectedExecutionException for a refusal, is logged
        // and ends the install with no toast.
        try {
            requestInstallPermission(activity)
        } catch (e: Throwable) {
            if (AppLogger.enabled) {
                e.printStackTrace()
            }
            AppLogger.sink?.invoke(e)
            return
        }
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // The intent is started from the original context, which may be a wrapper rather than
            // the activity itself.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Lets the installer read the content URI that FileProvider returns.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(uri, "application/vnd.android.package-archive")
        }
        try {
            context.startActivity(intent)
        } catch (e: Throwable) {
            if (AppLogger.enabled) {
                e.printStackTrace()
            }
            AppLogger.sink?.invoke(e)
            showToast(R.string.failed_to_open_file)
        }
    }

    suspend fun requestInstallPermission(activity: ComponentActivity) {
        // canRequestPackageInstalls exists only from API 26, so older devices skip the permission
        // check.
        if (Build.VERSION.SDK_INT >= 26) {
            val pkm = activity.packageManager
            if (!pkm.canRequestPackageInstalls()) {
                var granted = awaitInstallSettings(activity)
                // If permission is granted the loop ends; OK in the dialog reopens settings;
                // Cancel throws.
                while (true) {
                    if (granted) {
                        break
                    }
                    if (showInstallDialog(activity)) {
                        granted = awaitInstallSettings(activity)
                        continue
                    }
                    throw RejectedExecutionException("Permission reject")
                }
            }
        }
    }

    // Opens the unknown-sources settings screen and resumes with the result once the user returns
    private suspend fun awaitInstallSettings(activity: ComponentActivity): Boolean {
        var unregister: (() -> Unit)? = null
        try {
            return suspendCancellableCoroutine { continuation ->
                val prefix = "SPC#System#"
                // The timestamp makes the key unique for each registration.
                val key = prefix + System.currentTimeMillis()
                val launcher = activity.activityResultRegistry.register(
                    key, UnknownSourcesContract(activity), PackageInstallCallback(continuation, activity)
                )
                // Kept so that finally unregisters the launcher whether the wait resumes, is
                // cancelled or throws.
                unregister = launcher::unregister
                launcher.launch("android.settings.MANAGE_UNKNOWN_APP_SOURCES")
            }
        } finally {
            unregister?.invoke()
        }
    }

    private suspend fun showInstallDialog(activity: ComponentActivity): Boolean {
        // The dialog cannot be cancelled, so only a button resumes the wait; the listeners are
        // built with 0 for Cancel and 1 for OK.
        return suspendCancellableCoroutine { continuation ->
            AlertDialog.Builder(activity)
                .setMessage(R.string.install_unknown_source)
                .setCancelable(false)
                .setNegativeButton(
                    R.string.cancel,
                    DialogClickListener(continuation, 0)
                )
                .setPositiveButton(
                    R.string.ok,
                    DialogClickListener(continuation, 1)
                ).show()
        }
    }
}

/** The activity this context is or wraps, if any. */
private fun Context.findActivity(): Activity? {
    var context: Context? = this
    // Follows the baseContext chain and returns null once a context is not a ContextWrapper.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
