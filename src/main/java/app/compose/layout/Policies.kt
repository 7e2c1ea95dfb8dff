package app.compose.layout

import androidx.compose.ui.layout.MeasurePolicy

/** A column's measure policy as the emitting code holds it. */
interface ColumnPolicy : MeasurePolicy

/** The real measure policy under the emitting code's type (equal when the policies are). */
class ColumnPolicyOf(val policy: MeasurePolicy) : ColumnPolicy, MeasurePolicy by policy {
    override fun equals(other: Any?) = other is ColumnPolicyOf && other.policy == policy

    override fun hashCode() = policy.hashCode()
}
