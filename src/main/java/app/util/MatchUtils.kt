@file:JvmName("MatchUtils")

package app.util

/** The value of the capture group at index, or null when that group took no part in the match. */
fun MatchResult.getTitleAt(index: Int): String? = groups[index]?.value
