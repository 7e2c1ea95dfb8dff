/*
 * Runs EmitBooleanContinuation's endless loop inside the scope's A0 block; the scope must be a
 * y0.N.
 */
package flow

class CollectStateContinuation(
    val collector: (Boolean) -> Unit
) {
    suspend fun collectState(y0: y0.y_2) {
        val emit = EmitBooleanContinuation(collector)
        (y0 as y0.N).A0 { with(emit) { awaitEvents() } }
    }
}
