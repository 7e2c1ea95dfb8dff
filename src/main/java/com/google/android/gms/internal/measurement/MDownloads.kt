@file:JvmName("M")
@file:JvmMultifileClass

package com.google.android.gms.internal.measurement

/** An R8 outline: the two texts joined. */
fun r(a: String?, b: String?): String = a + b
