@file:JvmName("StringBuilderUtil")
@file:JvmMultifileClass

package A

/** The four texts joined. */
fun concat(a: String?, b: String?, c: String?, d: String?): String = a + b + c + d

/** One step of a data class's hash: (the text's hash + the hash so far) times the factor. */
fun mixHash(text: String?, hash: Int, factor: Int): Int = ((text?.hashCode() ?: 0) + hash) * factor
