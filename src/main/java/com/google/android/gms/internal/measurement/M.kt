package com.google.android.gms.internal.measurement

import modifier.CombinedUiModifier
import modifier.UiModifier

/** An R8 outline holder (string joins, modifier chains), as Java and Kotlin callers name it. */
object M {
    /** An R8 outline: the two texts joined. */
    @JvmStatic
    fun r(a: String?, b: String?): String = a + b

    /** An R8 outline: the element followed by the next modifier (then). */
    @JvmStatic
    fun a(element: UiModifier, next: UiModifier): UiModifier = CombinedUiModifier(element, next)

    /** R8 outline of a string concatenation: a + f + b. */
    @JvmStatic
    fun o(a: String, f: Float, b: String): String = a + f + b

    /** An R8 outline of Modifier.then for a real modifier element: the element followed by next. */
    @JvmStatic
    fun a(element: androidx.compose.ui.Modifier, next: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        if (next === androidx.compose.ui.Modifier) element else androidx.compose.ui.CombinedModifier(element, next)
}
