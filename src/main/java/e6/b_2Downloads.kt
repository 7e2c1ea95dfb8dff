@file:JvmName("b_2")
@file:JvmMultifileClass

package e6

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** coerceAtMost */
fun O(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)

/** launch$default: a null context or start is the default. */
@Suppress("UNUSED_PARAMETER")
fun A0(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
    scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
