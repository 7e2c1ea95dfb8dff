@file:JvmName("c_2")
@file:JvmMultifileClass

package w7

import app.ui3.checkNotNullResult
import app.ui3.requireParameter

/*
 * R8 name of kotlin.jvm.internal.Intrinsics, with merged app statics (see the part files).
 */

/** Intrinsics.checkNotNullParameter */
fun X(value: Any?, name: String) {
    requireParameter(value, name)
}

/** Intrinsics.checkNotNullExpressionValue */
fun W(value: Any?, expression: String) = checkNotNullResult(value, expression)

/** Intrinsics.checkNotNull */
fun U(value: Any?) {
    if (value == null) throw NullPointerException()
}

/** Intrinsics.areEqual */
fun N(first: Any?, second: Any?): Boolean = first == second
