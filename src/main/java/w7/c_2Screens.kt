@file:JvmName("c_2")
@file:JvmMultifileClass

package w7

/*
 * R8 name of kotlin.jvm.internal.Intrinsics, with merged app statics: the screens' part.
 */

/** checkNotNull */
fun U(value: Any?) {
    if (value == null) throw NullPointerException()
}
