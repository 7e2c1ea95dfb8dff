package B7

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/* Coroutine intrinsics under their R8 names, for CommonUtils' coroutine helpers. */

/** CoroutineSingletons: COROUTINE_SUSPENDED is the suspension marker. */
object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** IntrinsicsKt and TypeIntrinsics, merged. */
object f_2 {
    /** startCoroutineUninterceptedOrReturn(receiver, completion) of a suspend block. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun F0(receiver: Any?, completion: Any?, block: Any?): Any? =
        (block as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(receiver, completion as Continuation<Any?>)

    /** beforeCheckcastToFunctionOfArity */
    @JvmStatic
    fun M(arity: Int, block: Any?): Any? = kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity)

    /** intercepted */
    @JvmStatic
    fun m0(continuation: Continuation<*>): Continuation<*> = continuation.intercepted()
}
