package A7

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/* Coroutine context types under their R8 names, for CommonUtils' coroutine helpers. */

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
