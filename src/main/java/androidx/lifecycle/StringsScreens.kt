@file:JvmName("Strings")
@file:JvmMultifileClass

package androidx.lifecycle

/** R8 outline of a string concatenation: a + b. */
fun concat(a: String?, b: String?): String = a + b
