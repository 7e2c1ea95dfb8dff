package com.google.android.gms.internal.measurement

/** An R8 outline holder (string joins), as Java and Kotlin callers name it. */
object M {
    /** The two texts joined. */
    @JvmStatic
    fun r(a: String?, b: String?): String = a + b
}
