// Types of ScreenLambda's kinds 0-5: library lambdas (an indication's draw node, a press gesture,
// the magnifier's animation, a menu's items, a tab's slots, a typeface span) that R8 merged into the
// app's class. Nothing in the app constructs those kinds; these are the names and member shapes
// their bodies use, so the class compiles.
package app.flow

import app.function.OneArgFunction
import app.prefetch2.PrefetchContext
import app.prefetch2.PrefetchScope
import paint.ContentPaintScope
import runtime.StateValue
import runtime.UiComposerImpl

/** An indication as the copied body obtains its painter. */
interface IndicationSource {
    fun obtain(context: PrefetchContext?, composer: UiComposerImpl): IndicationPainter
}

/** What draws an indication. */
interface IndicationPainter {
    fun paint(scope: ContentPaintScope)
}

/** The press gesture's dispose effect (captured state, kind, interactions). */
class EffectLambda(@JvmField val state: StateValue, @JvmField val kind: Int, @JvmField val interactions: PrefetchScope?) : OneArgFunction {
    override fun invoke(p1: Any?): Any? = (p1 as androidx.compose.runtime.DisposableEffectScope).onDispose {}
}
