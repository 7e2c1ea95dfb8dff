package flow

class EmitBooleanContinuation(
    val collector: (Boolean) -> Unit
) {
    // Reports the negated check for every pointer event seen in the initial pass.
    suspend fun y0.L_2.awaitEvents(): Nothing {
        // Never returns normally; the loop ends only when the coroutine is cancelled.
        while (true) {
            val value = b(y0.k_2.Initial)
            collector.invoke(com.bumptech.glide.d_2.O(value).not())
        }
    }
}
