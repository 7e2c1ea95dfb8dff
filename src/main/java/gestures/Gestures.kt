// Types of ScreenLambda's copied press gesture (see app.flow.ScreenLambdaLibraryParts).
package gestures

import app.function.TwoArgFunction
import app.prefetch2.PrefetchScope
import modifier.UiModifier
import runtime.StateValue
import tasks.ScopeHandle

/** The press gesture's pointer-input block. */
class PointerInputBlock(
    @JvmField val scope: ScopeHandle,
    @JvmField val pressState: StateValue,
    @JvmField val interactions: PrefetchScope?,
    @JvmField val onPress: StateValue,
    completion: Any?,
) : TwoArgFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

/** The pointer-input modifier element (keys, block). */
class SuspendPointerInputElement(@JvmField val key1: Any?, @JvmField val key2: Any?, @JvmField val block: TwoArgFunction, mask: Int) : UiModifier
