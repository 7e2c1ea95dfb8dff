package E0

import androidx.compose.ui.platform.SoftwareKeyboardController

/** The software keyboard controller as the decompiled code reads it (R8 name): b() shows the keyboard (none: nothing). */
class f1_2(@JvmField val real: SoftwareKeyboardController?) {
    /** show */
    fun b() {
        real?.show()
    }
}
