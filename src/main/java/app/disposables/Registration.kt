package app.disposables

import android.content.ComponentCallbacks
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

/**
 * An R8-merged DisposableEffect result (target, kind, value); the kind the code uses (6, made by
 * PlayerLambda's callbacks effect): takes the configuration callbacks off the application.
 */
class Registration(private val target: Any?, private val kind: Int, private val value: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            6 -> (target as Context).applicationContext.unregisterComponentCallbacks(value as ComponentCallbacks)
        }
    }
}
