package app.ui.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.ui.compose.ItemPlacement

/** A DisposableEffect body (kind 14: a lazy item's content leaves; its placement forgets the content it built). */
class DisposableLambda(private val kind: Int, private val target: Any?) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val placement = target as ItemPlacement
        return object : DisposableEffectResult {
            override fun dispose() {
                placement.content = null
            }
        }
    }
}
