package k0

import androidx.compose.ui.focus.FocusManager

/** FocusManager under its R8 name. */
class g_2(@JvmField val real: FocusManager) : FocusManager by real
