package A

import androidx.compose.ui.layout.MeasurePolicy

/** The measure policy of a decompiled Column (R8 name of ColumnMeasurePolicy). */
class y_2(@JvmField val real: MeasurePolicy) : MeasurePolicy by real
