package app.lifecycle

import U7.A_2
import app.ui.InterceptingCallback
import app.ui.InterceptorChain
import app.ui3.delay
import logging.AppLogger
import util.ActivityNames

internal class ForegroundNotifyAction : suspend (A_2) -> Unit {
    override suspend fun invoke(scope: A_2) {
        delay(200)
        val topActivity =
            ActivityTracker.startedActivities.lastOrNull()
        AppLogger.debug(
            "AppLifecycle",
            "onAppForeground. top: ${ActivityNames.describe(topActivity)}"
        )
        ActivityTracker.callbacks.forEach { callback ->
            val interceptors = (callback as InterceptingCallback).interceptors
            if (interceptors.size <= 0) return@forEach
            // Interceptor 0 is called directly, so the chain continues from index 1.
            interceptors[0].intercept(
                InterceptorChain(topActivity, interceptors, 1)
            )
        }
        ActivityTracker.pendingActivity = null
    }
}
