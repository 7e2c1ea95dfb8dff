@file:JvmName("b_2")
@file:JvmMultifileClass

package e6

/** R8 name of kotlin.ranges' coerceAtMost. */
fun O(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)
