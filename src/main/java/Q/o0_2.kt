package Q

import androidx.compose.material3.LocalContentColor

/** ContentColorKt under its R8 name: a is LocalContentColor. */
object o0_2 {
    @JvmField
    val a = LocalContentColor
}
