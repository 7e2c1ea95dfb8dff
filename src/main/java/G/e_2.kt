package G

import androidx.compose.ui.graphics.Shape

/** RoundedCornerShape under its R8 name. */
class e_2(@JvmField val real: Shape) : Shape by real
