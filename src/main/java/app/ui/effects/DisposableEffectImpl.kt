package app.ui.effects

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.focus.FocusManager
import app.download.core.DownloadRegistry

/**
 * The R8-merged DisposableEffect results (kind, captured): kind 11 lets the focus go (a text
 * sheet leaving), kind 12 takes a download listener off the registry, kinds 13 and 15 take a back
 * callback (DisposableEffectLambda's) off its dispatcher.
 */
class DisposableEffectImpl(@JvmField val kind: Int, @JvmField val captured: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            11 -> (captured as FocusManager).clearFocus(false)
            13, 15 -> (captured as OnBackPressedCallback).remove()
            else -> DownloadRegistry.listeners.remove(captured)
        }
    }
}
