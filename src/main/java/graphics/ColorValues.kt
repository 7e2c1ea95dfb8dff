@file:JvmName("ColorValues")

package graphics

import androidx.compose.ui.graphics.Color

/** Colours as packed longs under the names the callers use. */
@JvmField
val black: Long = Color.Black.value.toLong()
