package V1

import androidx.lifecycle.compose.LocalLifecycleOwner

/** LocalLifecycleOwnerKt under its R8 name: a is LocalLifecycleOwner. */
object b_2 {
    @JvmField
    val a = LocalLifecycleOwner
}
