package app.ui.compose2

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

// Wait briefly, then act on the controller if there is one.
internal suspend fun DelayedCallbackTask(
    callback: SoftwareKeyboardController?,
) {
    // Fixed 100 ms pause; cancellation during it skips the callback.
    delay(100)
    callback?.show()
}
