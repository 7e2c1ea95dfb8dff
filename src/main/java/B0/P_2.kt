package B0

import androidx.compose.ui.layout.MeasurePolicy

/** MeasurePolicy under its R8 name (a decompiled Box's). */
class P_2(@JvmField val real: MeasurePolicy) : MeasurePolicy by real
