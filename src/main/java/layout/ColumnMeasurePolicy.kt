package layout

import androidx.compose.ui.layout.MeasurePolicy

/** A column's measure policy as the decompiled layouts hold it (the library's behind it). */
class ColumnMeasurePolicy(@JvmField val real: MeasurePolicy) : MeasurePolicy by real
