@file:JvmName("M")
@file:JvmMultifileClass

package com.google.android.gms.internal.measurement

import modifier.CombinedUiModifier
import modifier.UiModifier

/** An R8 outline: the element followed by the next modifier (then). */
fun a(element: UiModifier, next: UiModifier): UiModifier = CombinedUiModifier(element, next)

/** R8 outline of a string concatenation: a + f + b. */
fun o(a: String, f: Float, b: String): String = a + f + b
