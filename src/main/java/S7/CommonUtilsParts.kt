package S7

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** StringsKt's number parsing under its R8 name: H0 is toLongOrNull. */
object k_2 {
    @JvmStatic
    fun H0(text: String): Long? = text.toLongOrNull()
}

/**
 * The fold that copies a context for a child (R8-merged lambda, kind 2): copyable thread context
 * elements are copied, or merged with the one of the same key in [inner]'s context (taken out of it).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class l_2(private val kind: Int, private val inner: kotlin.jvm.internal.Ref.ObjectRef<Any?>, private val reduced: Boolean) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?, element: Any?): Any? {
        val context = result as CoroutineContext
        if (element !is CopyableThreadContextElement<*>) return context + element as CoroutineContext.Element
        val innerContext = inner.element as CoroutineContext
        val newElement = innerContext[element.key] ?: return context + if (reduced) element.copyForChild() else element
        inner.element = innerContext.minusKey(element.key)
        return context + (element as CopyableThreadContextElement<Any?>).mergeForChild(newElement)
    }
}
