@file:JvmName("v_2")
@file:JvmMultifileClass

package m0

import androidx.compose.ui.graphics.Color

/** R8 name of compose's Color: b = Color.Black as its packed long. */
const val b: Long = -0x100000000000000L

/** Color.copy(alpha) on packed colour longs. */
fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
