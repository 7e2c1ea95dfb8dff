@file:JvmName("ChannelUiKt")
@file:JvmMultifileClass

package app.ui3

/** Intrinsics.areEqual */
fun areEqual(a: Any?, b: Any?): Boolean = a == b
