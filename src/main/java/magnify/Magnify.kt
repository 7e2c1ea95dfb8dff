// Types of ScreenLambda's copied magnifier animation (see app.flow.ScreenLambdaLibraryParts).
package magnify

import animation.AnimatedValue
import animation.SpringConfig
import animation.ValueConverter
import app.function.TwoArgFunction
import runtime.ReadableState

object MagnifierAnimation {
    @JvmField val springSpec = SpringConfig()
    @JvmField val threshold: Long = 0L
    @JvmField val converter = ValueConverter()
}

/** The effect that animates towards the target's value. */
class CollectInnerContinuation(@JvmField val target: ReadableState, @JvmField val animated: AnimatedValue, completion: Any?) : TwoArgFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
