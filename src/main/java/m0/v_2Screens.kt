package m0

import androidx.compose.ui.graphics.Color

/** R8 name of compose's Color (an object: Kotlin callers name it): b = Color.Black as its packed long. */
object v_2 {
    const val b: Long = -0x100000000000000L

    /** Color.copy(alpha) on packed colour longs. */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
