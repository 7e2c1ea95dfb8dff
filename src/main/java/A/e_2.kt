package A

import androidx.compose.foundation.layout.Arrangement

/** Arrangement.Vertical under its R8 name. */
class e_2(@JvmField val real: Arrangement.Vertical) : Arrangement.Vertical by real
