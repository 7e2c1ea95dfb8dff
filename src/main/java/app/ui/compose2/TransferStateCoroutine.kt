/*
 * Runs FlowFirstCoroutine over the source state on the IO dispatcher and writes its result into
 * the target state.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

public final class TransferStateCoroutine(
    private val sourceState: MutableState<Any?>,
    private val targetState: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(coroutineScope: CoroutineScope): Unit {
            val source = sourceState
            try {
                    targetState.value = withContext(Dispatchers.IO, FlowFirstCoroutine(source, null))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Logger.log(e)
            }
    }
}
