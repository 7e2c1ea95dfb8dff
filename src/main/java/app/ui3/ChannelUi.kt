@file:JvmName("ChannelUiKt")
@file:JvmMultifileClass

package app.ui3

import java.net.URI

/** Null check of a parameter that hands the value back, so a constructor can assign it at once. */
fun <T : Any> requireParameter(value: T?, name: String): T =
    value ?: throw NullPointerException("Parameter specified as non-null is null: $name")

/** Null check of an expression's value (a platform call that must not give null). */
fun checkNotNullResult(value: Any?, expression: String) {
    if (value == null) throw NullPointerException("$expression must not be null")
}

/** Null-safe equality. */
fun safeEquals(first: Any?, second: Any?): Boolean = first == second

/** The text after the last dot, or null when there is none. */
fun String?.substringAfterLastDot(): String? {
    val dot = this?.lastIndexOf('.') ?: -1
    return if (dot < 0) null else this!!.substring(dot + 1)
}

private val IMAGE_SIZE = Regex("(\\d{2,5})x(\\d{2,5})")

/** Width and height named in a media URL, such as .../vid/1280x720/..., or 0 and 0. */
fun String.parseImageSize(): Pair<Int, Int> {
    val match = IMAGE_SIZE.find(this) ?: return Pair(0, 0)
    return Pair(match.groupValues[1].toInt(), match.groupValues[2].toInt())
}

/** The last segment of a URL's path: its file name, or null when the path has none. */
fun String.extractPathSegment(): String? {
    val path = runCatching { URI(this).path }.getOrNull() ?: return null
    return path.substringAfterLast('/').ifEmpty { null }
}

/**
 * Throws the error as it is, checked or not, as Kotlin code may; Java writes `throw rethrow(e)`
 * where a Kotlin-compiled call declares a checked exception that the original never caught.
 */
fun rethrow(error: Throwable): RuntimeException = throw error
