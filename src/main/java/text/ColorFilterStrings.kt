@file:JvmName("ColorFilter")
@file:JvmMultifileClass

package text

/** Appends the number and the closing text to the builder and returns the whole string. */
fun appendElapsed(builder: StringBuilder, value: Long, suffix: String): String = builder.append(value).append(suffix).toString()
