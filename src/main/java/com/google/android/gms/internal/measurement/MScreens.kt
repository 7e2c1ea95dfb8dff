@file:JvmName("M")
@file:JvmMultifileClass

package com.google.android.gms.internal.measurement

import modifier.CombinedUiModifier
import modifier.UiModifier

/** An R8 outline: the element followed by the next modifier (then). */
fun a(element: UiModifier, next: UiModifier): UiModifier = CombinedUiModifier(element, next)
