package A7

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/* Coroutine context types under their R8 names, for CommonUtils' coroutine helpers. */

/** Continuation */
typealias e_2 = kotlin.coroutines.Continuation<Any?>

/** CoroutineContext */
typealias j_2 = kotlin.coroutines.CoroutineContext

/** EmptyCoroutineContext: f is the instance. */
object k_2 {
    @JvmField
    val f: kotlin.coroutines.CoroutineContext = EmptyCoroutineContext
}

/** ContinuationInterceptor: f is its key. */
object f_2 {
    @JvmField
    val f: kotlin.coroutines.CoroutineContext.Key<*> = ContinuationInterceptor
}
