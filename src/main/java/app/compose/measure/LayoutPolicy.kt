package app.compose.measure

import androidx.compose.ui.layout.MeasurePolicy

/** A box's measure policy as the emitting code holds it. */
interface LayoutPolicy : MeasurePolicy

/** The real measure policy under the emitting code's type (equal when the policies are). */
class LayoutPolicyOf(val policy: MeasurePolicy) : LayoutPolicy, MeasurePolicy by policy {
    override fun equals(other: Any?) = other is LayoutPolicyOf && other.policy == policy

    override fun hashCode() = policy.hashCode()
}
