/*
 * Wraps scope and store in a q0_2 block, passes it to B7.f_2.W and returns Unit.
 */
package flow

import H.q0_2
import H.y0_2

class CollectWithContinuation(
    val store: y0_2
) {
    suspend fun collectWith(scope: y0.y_2): Any {
        val block = q0_2(
            scope,
            this@CollectWithContinuation.store, null
        )
        B7.f_2.W(block)
        return Unit
    }
}
