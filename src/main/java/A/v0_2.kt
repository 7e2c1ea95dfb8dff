package A

import androidx.compose.ui.layout.MeasurePolicy

/** The measure policy of a decompiled Row (R8 name of RowMeasurePolicy). */
class v0_2(@JvmField val real: MeasurePolicy) : MeasurePolicy by real
