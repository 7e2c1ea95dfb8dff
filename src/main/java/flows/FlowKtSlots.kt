@file:JvmName("FlowKt")
@file:JvmMultifileClass

package flows

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import vector.VectorIcon

/** The icon IconSlot's kinds 10, 25 and 28 draw (their screens are not built yet). */
fun icon(): VectorIcon = VectorIcon(Icons.Filled.Star)
