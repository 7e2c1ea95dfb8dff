package e6

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** An R8-merged static holder (kotlin.ranges and kotlinx.coroutines statics), as Java and Kotlin callers name it. */
object b_2 {
    /** coerceAtMost */
    @JvmStatic
    fun O(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)

    /** launch$default: a null context or start is the default. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun A0(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}
