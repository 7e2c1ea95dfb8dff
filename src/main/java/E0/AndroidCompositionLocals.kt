package E0

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/** AndroidCompositionLocals_androidKt as the decompiled Kotlin names it: a is LocalConfiguration, b LocalContext. */
object AndroidCompositionLocals_androidKt {
    @JvmField
    val a = LocalConfiguration

    @JvmField
    val b = LocalContext
}
