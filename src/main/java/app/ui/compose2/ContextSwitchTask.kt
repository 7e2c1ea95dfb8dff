/*
 * Runs PlaylistLoader on the IO dispatcher and stores the returned MediaEntry in a Compose
 * MutableState.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger
import media.info.MediaEntry

// Load the entry off the main thread and publish it; failures are logged.
internal suspend fun ContextSwitchTask(
    dispatcherSource: MediaEntry,
    target: MutableState<MediaEntry>
) {
    try {
        // A result that is not a MediaEntry throws ClassCastException, which is logged and leaves
        // target unchanged.
        val value = withContext(Dispatchers.IO) {
            (PlaylistLoader(dispatcherSource, null) as suspend CoroutineScope.() -> Any?)(this) as MediaEntry
        }
        target.value = value
    } catch (e: CancellationException) {
        // Rethrown so cancellation propagates instead of reaching the catch-all below.
        throw e
    } catch (e: Throwable) {
        Logger.log(e)
    }
}
