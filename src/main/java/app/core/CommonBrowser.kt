@file:JvmName("Common")
@file:JvmMultifileClass

package app.core

import androidx.compose.ui.graphics.vector.ImageVector

/** Intrinsics.areEqual */
fun areEqual(a: Any?, b: Any?): Boolean = a == b

/** Intrinsics.checkNotNullParameter */
fun checkParameterNotNull(value: Any?, name: String) {
    app.ui3.requireParameter(value, name)
}

/** The Filled.Check icon, built on first use (the icon library's cache). */
var checkIcon: ImageVector? = null
