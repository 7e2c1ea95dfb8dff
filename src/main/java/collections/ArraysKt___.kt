@file:JvmName("ArraysKt___")

package collections

import java.io.File

/** The only element; throws for an empty array or one of several elements. */
fun single(array: Array<Any?>): Any? = array.single()

/**
 * Copies [source] to [target], creating its folders. An existing target is replaced, so a newer
 * yt-dlp can take the place of the one installed before.
 */
fun copyTo(source: File, target: File): File = source.copyTo(target, true)
