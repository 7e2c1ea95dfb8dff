package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasurePolicy

/** R8 name of Arrangement.Vertical. */
interface e_2 : Arrangement.Vertical

private class VerticalOf(arrangement: Arrangement.Vertical) : e_2, Arrangement.Vertical by arrangement

/** R8 name of foundation-layout's Arrangement: c top, a start. */
object k_2 {
    @JvmField
    val c: e_2 = VerticalOf(Arrangement.Top)

    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start
}

/** R8 name of ColumnMeasurePolicy, the type of a column's measure policy. */
interface y_2 : MeasurePolicy

/** R8 name of RowMeasurePolicy, the type of a row's measure policy. */
interface v0_2 : MeasurePolicy

/** A real measure policy under the renamed types (equal when the policies are). */
class PolicyOf(val policy: MeasurePolicy) : y_2, v0_2, B0.P_2, MeasurePolicy by policy {
    override fun equals(other: Any?) = other is PolicyOf && other.policy == policy

    override fun hashCode() = policy.hashCode()
}
