@file:JvmName("ArrayExtensions")
@file:JvmMultifileClass

package H7

/** Whether the array holds the value (equals). */
fun contains(value: Any?, array: Array<out Any?>): Boolean = value in array
