@file:JvmName("X_2")
@file:JvmMultifileClass

package androidx.lifecycle

/** The three texts joined. */
fun s(a: String?, b: String?, c: String?): String = a + b + c
