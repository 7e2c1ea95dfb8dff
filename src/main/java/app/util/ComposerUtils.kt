@file:JvmName("ComposerUtils")

package app.util

/** Group 1 of the first match of the regex in the input, or null. */
@JvmName("find")
fun findGroup(regex: String, input: String): String? = Regex(regex).find(input)?.groups?.get(1)?.value
