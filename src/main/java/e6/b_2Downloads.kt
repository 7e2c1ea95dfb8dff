@file:JvmName("b_2")
@file:JvmMultifileClass

package e6

/** coerceAtMost */
fun O(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)
