@file:JvmName("ActivityNames")
@file:JvmMultifileClass

package app.common

/** How the logs name an object: its class's simple name and identity hash, e.g. "MainActivity@1b2c3d". */
fun nameOf(value: Any?): String =
    if (value == null) "null" else value.javaClass.simpleName + "@" + Integer.toHexString(System.identityHashCode(value))
