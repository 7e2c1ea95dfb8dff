@file:JvmName("f_2")

package G

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** RoundedCornerShape(size in dp). */
fun a(size: Float): e_2 = e_2(RoundedCornerShape(Dp(size)))
