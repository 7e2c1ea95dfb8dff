/*
 * Collects the flow built from holder and feeds each value into store through a kind-0
 * MultiCollector launched in scope, returning Unit when collection ends.
 */
package flow

import androidx.compose.runtime.State
import u.e_2
import kotlinx.coroutines.CoroutineScope

class CollectInnerContinuation(
    val holder: State<*>,
    val store: e_2
) {
    suspend fun collectInner(scope: CoroutineScope): Any {
        val updates = t5.a_2.a0(B.n_2(holder, 4))
        val collector = MultiCollector(store, 0, scope)
        updates.collect(collector)
        return Unit
    }
}
