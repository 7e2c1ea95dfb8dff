package Z7

import java.util.ServiceLoader
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/* Library internals CommonUtils' coroutine helpers name: only what they touch, so they compile; nothing in the app makes one. */

/** ThreadContextKt (R8 name): e updates a context's thread elements (none here, f), b restores them. */
object a_2 {
    @JvmField
    val f = Any()

    @JvmStatic
    fun e(context: CoroutineContext, countOrElement: Any?): Any? = f

    @JvmStatic
    fun b(context: CoroutineContext, oldState: Any?) {}
}

/** The platform's coroutine exception handlers (R8 name): a, the ones the service loader finds. */
object f_2 {
    @JvmField
    val a: Collection<CoroutineExceptionHandler> = ServiceLoader.load(CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader).toList()
}

/** The context a coroutine failed in, added to its exception (R8 name of DiagnosticCoroutineContextException). */
class g_2(context: CoroutineContext) : RuntimeException(context.toString())

/** A dispatched continuation (R8 name): S the continuation, U its thread context state. */
class h_2(@JvmField val S: Continuation<Any?>, @JvmField val U: Any?) : Continuation<Any?> by S
