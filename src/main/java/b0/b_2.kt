package b0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda (R8 name of ComposableLambdaImpl; the arguments in the decompiled order:
 * key, body, tracked), passed to the library as a slot.
 */
class b_2(key: Int, block: Any, tracked: Boolean) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    val real: ComposableLambda = composableLambdaInstance(key, tracked, block)

    override fun invoke(composer: Any?, changed: Any?): Any? = real.invoke(T.s_2.unwrap(composer as Composer), changed as Int)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = real.invoke(scope, T.s_2.unwrap(composer as Composer), changed as Int)
}
