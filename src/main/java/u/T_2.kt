package u

import android.content.ComponentCallbacks
import android.content.Context
import app.download.TaskListener
import download.DownloadInfo
import androidx.compose.runtime.DisposableEffectResult

/**
 * An R8-merged group of DisposableEffect results (target, kind, value): kind 7 takes the
 * configuration callbacks off the application, kind 8 takes a task's listener off its manager.
 */
class T_2(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val value: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            7 -> (target as Context).applicationContext.unregisterComponentCallbacks(value as ComponentCallbacks)
            else -> (target as DownloadInfo).downloader.removeCallback(value as TaskListener)
        }
    }
}
