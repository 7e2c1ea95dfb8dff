package U7

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job

/* Library internals CommonUtils' coroutine helpers name: only what they touch, so they compile; nothing in the app makes one. */

/** The timeout's cancellation (R8 name): f is the coroutine that timed out. */
class C0_2(message: String, @JvmField val f: Any?) : java.util.concurrent.CancellationException(message)

/** A timeout coroutine (R8 name): R its continuation, S its time, A its context; W completes it with a state. */
class D0_2(@JvmField val S: Long, @JvmField val R: Continuation<Any?>) : Runnable {
    @JvmField
    val A: CoroutineContext = R.context

    fun W(state: Any?): Any? = state

    override fun run() {}
}

/** An undispatched coroutine (R8 name): o0 keeps a thread context to restore, n0 says whether it was restored. */
abstract class F0_2 : CoroutineStackFrame {
    abstract fun o0(context: CoroutineContext, oldValue: Any?)

    abstract fun n0(): Boolean
}

/** The undispatched marker's key (R8 name). */
class G0_2 private constructor() : CoroutineContext.Key<CoroutineContext.Element> {
    companion object {
        @JvmField
        val f = G0_2()
    }
}

/** A dispatched coroutine (R8 name). */
abstract class I_2 : CoroutineStackFrame

/** A dispatched task (R8 name): i takes its state, d is its failure, e its value. */
abstract class J_2 {
    abstract fun i(): Any?

    open fun d(state: Any?): Throwable? = (state as? r_2)?.a

    open fun e(state: Any?): Any? = state
}

/** Dispatchers under its R8 name: a is Default. */
object K_2 {
    @JvmField
    val a: CoroutineContext = kotlinx.coroutines.Dispatchers.Default
}

/** A job node (R8-merged group, kind 0 DisposeOnCompletion): on completion its handle is disposed. */
class N(private val kind: Int, @JvmField val handle: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (handle as DisposableHandle).dispose()
    }
}

/** A completed-exceptionally state (R8 name): a is the cause. */
class r_2(@JvmField val a: Throwable, handled: Boolean)

/** A cancellable continuation (R8 name) over [delegate]: u readies it, t is its result (suspended until resumed). */
class h_2(private val mode: Int, private val delegate: Continuation<*>) {
    fun u() {}

    fun t(): Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

    @Suppress("UNCHECKED_CAST")
    fun resume(value: Any?) = (delegate as Continuation<Any?>).resumeWith(Result.success(value))
}

/** CoroutineContextKt's folds (R8-merged lambdas): R, whether a context has copyable elements; A, a context's elements copied for a child. */
@OptIn(ExperimentalCoroutinesApi::class)
object t_2 {
    @JvmField
    val R: (Any?, Any?) -> Any? = { result, element -> result as Boolean || element is CopyableThreadContextElement<*> }

    @JvmField
    val A: (Any?, Any?) -> Any? = { result, element ->
        (result as CoroutineContext) + if (element is CopyableThreadContextElement<*>) element.copyForChild() else element as CoroutineContext.Element
    }
}

/** Job under its R8 name: s is its key. */
object x_2 {
    @JvmField
    val s: CoroutineContext.Key<*> = Job
}
