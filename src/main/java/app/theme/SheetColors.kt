package app.theme

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The bottom sheets' colours. */
object SheetColors {
    /** The sheets' confirm button: the app's accent, greyed while disabled. */
    @JvmField
    val buttonColors = ButtonColors(Color(0xFF1E6FD9), Color.White, Color(0x1F000000), Color(0x61000000))

    /** The sheets' text field: the theme's field colours on the sheet's own background. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun textFieldColors(defaults: TextFieldColors, composer: Composer): Q.q2_2 =
        Q.q2_2(defaults.copy(focusedContainerColor = Color.Transparent, unfocusedContainerColor = Color.Transparent, disabledContainerColor = Color.Transparent))
}
