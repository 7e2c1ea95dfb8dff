/*
 * Applies the interval to store through e with AnimationDefaults.spec; MultiCollector kind 0 runs
 * this in a launched coroutine.
 */
package flow

import u.e_2
import kotlinx.coroutines.CoroutineScope

class DelayedUpdateContinuation(
    val store: e_2,
    val interval: Long
) {
    suspend fun update(scope: CoroutineScope) {
        this@DelayedUpdateContinuation.store.e(
            l0.c_2(this@DelayedUpdateContinuation.interval),
            AnimationDefaults.spec
        )
    }
}
