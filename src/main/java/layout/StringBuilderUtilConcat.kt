@file:JvmName("StringBuilderUtil")
@file:JvmMultifileClass

package layout

/** The text followed by the number. */
fun concat(text: String, value: Long): String = text + value
