package app.ui.compose2

import E0.f1_2
import kotlinx.coroutines.delay

// Wait briefly, then act on the controller if there is one.
internal suspend fun DelayedCallbackTask(
    callback: f1_2?,
) {
    // Fixed 100 ms pause; cancellation during it skips the callback.
    delay(100)
    callback?.b()
}
