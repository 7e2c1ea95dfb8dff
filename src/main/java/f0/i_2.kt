package f0

import androidx.compose.ui.Alignment

/** Alignment.Vertical under its R8 name. */
class i_2(@JvmField val real: Alignment.Vertical) : Alignment.Vertical by real
