/*
 * Reads one event from the scope with d_2.b and dispatches it once. When d_2.O holds, c shares a
 * bit with 33 and the scan of event.a finds nothing, d_2.f receives owner and initialState. When
 * d_2.O is false, d_2.g receives store instead. Every other case just returns Unit.
 */
package flow

import H.y0_2

class ObserveContinuation(
    val owner: PointerObserver,
    val initialState: ObserverState,
    val store: y0_2
) {
    suspend fun observe(scope: y0.L_2): Any {
        val event = com.bumptech.glide.d_2.b(scope)
        if (com.bumptech.glide.d_2.O(event)) {
            if ((event.c and 33) != 0) {
                // The first handler runs only when no change reports b().
                val iterator = event.a.iterator()
                var flagged = false
                while (iterator.hasNext()) {
                    if ((iterator.next() as y0.s_2).b()) {
                        flagged = true
                        break
                    }
                }
                if (!flagged) {
                    com.bumptech.glide.d_2.f(scope, owner, initialState, event)
                    return Unit
                }
            }
        }
        if (!com.bumptech.glide.d_2.O(event)) {
            com.bumptech.glide.d_2.g(scope, store, event)
        }
        return Unit
    }
}
