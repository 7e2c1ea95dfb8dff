package billing

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.Player

/**
 * An R8-merged class of several roles chosen by kind; the one the code uses (kind 14, made by
 * PlayerViewFactory's kind 0 as a DisposableEffect's result): when the online player leaves the
 * screen, it is released.
 */
class SamsungBillingManager(private val kind: Int, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            14 -> (target as Player).release()
        }
    }
}
