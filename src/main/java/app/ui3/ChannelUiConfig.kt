@file:JvmName("ChannelUiKt")
@file:JvmMultifileClass

package app.ui3

/** Throws for a lateinit property read before it was set. */
fun throwUninitializedProperty(name: String): Nothing =
    throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
