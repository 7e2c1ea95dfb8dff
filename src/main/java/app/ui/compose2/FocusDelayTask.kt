package app.ui.compose2

import androidx.compose.material3.SheetState as a2_2
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.delay

// Clear focus, wait a moment, then run the loader.
internal suspend fun FocusDelayTask(
    focusManager: FocusManager,
    loader: a2_2
) {
    focusManager.clearFocus()
    // 300 ms pause after clearing focus; cancellation here skips the loader.
    delay(300)
    loader.hide()
}
