@file:JvmName("a_2")
@file:JvmMultifileClass

package androidx.compose.ui.graphics

/** R8 name of ColorKt's toArgb on a packed colour long. */
fun y(color: Long): Int = Color(color.toULong()).toArgb()
