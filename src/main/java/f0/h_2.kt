package f0

import androidx.compose.ui.Alignment

/** Alignment.Horizontal under its R8 name. */
class h_2(@JvmField val real: Alignment.Horizontal) : Alignment.Horizontal by real
