package app.ui.compose3

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.runtime.ValueState

/** A composable body over a state (kind 3: the popup's current content, read from the state, is composed). */
class ClickLambda(private val state: ValueState, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        @Suppress("UNCHECKED_CAST")
        (state.real.value as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }
}

/** The theme's typography as the text-style provider reads it (bodyLarge). */
class ListState(@JvmField val typography: Typography) {
    @JvmField
    val textStyle: TextStyle = typography.bodyLarge
}

/** The menu's vertical margin (MenuVerticalMargin, 48 dp), read by the menu's position callback. */
object MenuDimensions {
    @JvmField val size: Float = 48f
}

/** A button's minimum size (ButtonDefaults.MinWidth/MinHeight, in dp). */
object MinSizes {
    @JvmField val minWidth: Float = ButtonDefaults.MinWidth.value
    @JvmField val minHeight: Float = ButtonDefaults.MinHeight.value
}
