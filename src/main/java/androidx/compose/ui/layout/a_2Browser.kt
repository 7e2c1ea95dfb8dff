/*
 * Adapts onPlaced and onSizeChanged for callers that hold untyped one-argument functions: each
 * function is cast to its real parameter type and wrapped in a lambda.
 */
@file:JvmName("a_2")
@file:JvmMultifileClass

package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

/** onPlaced under its R8 name */
fun i(modifier: Modifier, onPlaced: Function1<*, *>): Modifier {
    // The cast is unchecked, so a function expecting another argument type fails only when the
    // callback runs.
    @Suppress("UNCHECKED_CAST")
    val block = onPlaced as Function1<LayoutCoordinates, Any?>
    return f0.r_2.real(modifier).onPlaced { block(it) }
}

/** onSizeChanged under its R8 name */
fun j(modifier: Modifier, onSizeChanged: Function1<*, *>): Modifier {
    @Suppress("UNCHECKED_CAST")
    val block = onSizeChanged as Function1<IntSize, Any?>
    return f0.r_2.real(modifier).onSizeChanged { block(it) }
}
