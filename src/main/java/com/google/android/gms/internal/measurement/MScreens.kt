@file:JvmName("M")
@file:JvmMultifileClass

package com.google.android.gms.internal.measurement

/** R8 outline of a string concatenation: a + f + b. */
fun o(a: String, f: Float, b: String): String = a + f + b
