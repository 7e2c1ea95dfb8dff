@file:JvmName("X_2")
@file:JvmMultifileClass

package androidx.lifecycle

/** The two texts joined. */
fun r(a: String?, b: String?): String = a + b
