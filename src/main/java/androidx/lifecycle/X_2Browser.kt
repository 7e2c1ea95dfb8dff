@file:JvmName("X_2")
@file:JvmMultifileClass

package androidx.lifecycle

/** The R8 outline that fails with the value's text (a body that cannot be composed). */
fun w(value: Any?): Nothing = throw IllegalStateException(value.toString())
