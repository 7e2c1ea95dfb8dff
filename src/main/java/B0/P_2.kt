package B0

import androidx.compose.ui.layout.MeasurePolicy

/** R8 name of MeasurePolicy, the type of a box's measure policy. */
interface P_2 : MeasurePolicy
