package drawing

import app.function.OneArgFunction
import app.function.TwoArgFunction
import modifier.UiModifier
import paint.ContentPaintScope

/** A draw modifier element as the copied library code declares it. */
interface DrawElement : UiModifier {
    fun modify(next: UiModifier): UiModifier
    fun fold(initial: Any?, operation: TwoArgFunction): Any?
    fun draw(contentScope: ContentPaintScope)
    fun any(predicate: OneArgFunction): Boolean
}
