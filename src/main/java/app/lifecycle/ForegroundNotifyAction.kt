/*
 * Run as a suspend block, this waits 200 ms and logs the most recently started activity. It then
 * starts the interceptor chain held by each registered callback, passing that activity.
 */
package app.lifecycle

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import app.ui.ChainInterceptor
import app.ui.WorkResult
import app.ui.InterceptorChain
import kotlinx.coroutines.delay
import app.logging.AppLogger
import app.common.nameOf

internal class ForegroundNotifyAction : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200)
        val topActivity =
            ActivityTracker.startedActivities.lastOrNull()
        AppLogger.log(
            "AppLifecycle",
            "onAppForeground. top: ${nameOf(topActivity)}"
        )
        ActivityTracker.callbacks.forEach { callback ->
            val interceptors = (callback as WorkResult).items
            // Empty lists are skipped so items[0] exists; the first interceptor gets a chain built
            // from the same list at index 1.
            if (interceptors.size <= 0) return@forEach
            (interceptors[0] as ChainInterceptor).intercept(
                InterceptorChain(topActivity as Activity, interceptors, 1)
            )
        }
    }
}
