/*
 * Runs MediaMetadataFetchCoroutine for the key on the IO dispatcher and stores its result in a
 * Compose state, so readers of that state recompose once the load finishes.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger

public final class LoadStateCoroutine(
    private val key: String,
    private val targetState: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(coroutineScope: CoroutineScope): Unit {
            val state = targetState
            try {
                state.value = withContext(Dispatchers.IO, MediaMetadataFetchCoroutine(key, null) as suspend CoroutineScope.() -> Any?)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Any failure but cancellation is only logged, and the state keeps whatever value it held before.
                Logger.log(e)
            }
    }
}
