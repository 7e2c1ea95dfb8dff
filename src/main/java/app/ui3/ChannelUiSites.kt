@file:JvmName("ChannelUiKt")
@file:JvmMultifileClass

package app.ui3

import java.net.URI

/** Group 1 of the regex's first match in this text, or null. */
fun String.matchFirstGroup(regex: Regex): String? = regex.find(this)?.groups?.get(1)?.value

/** The regex's first match in the input, or null. */
fun findFirstMatch(input: CharSequence, regex: Regex): MatchResult? = regex.find(input)

/** The text as a URI, or null when it is no valid URI. */
fun String.parseUriOrNull(): URI? = runCatching { URI(this) }.getOrNull()

/** The file name of a URL (the last segment of its path), or null when the path has none. */
fun String.fileName(): String? = extractPathSegment()

/** The extension of the file a URL or file path names (after the last dot of its name), or null. */
fun String.fileExtension(): String? {
    val path = runCatching { URI(this).path }.getOrNull() ?: this
    return path.substringAfterLast('/').substringAfterLastDot()?.ifEmpty { null }
}

/** The nodes of type T at a JSON path below this object: [selectNodes] under the name TikTok uses. */
inline fun <reified T> Any.asListOf(vararg path: Any): List<T> = selectNodes<T>(*path)
