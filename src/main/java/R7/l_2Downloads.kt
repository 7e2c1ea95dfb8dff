@file:JvmName("l_2")
@file:JvmMultifileClass

package R7

/** mapOf(pairs): an insertion-ordered map. */
fun w1(pairs: Array<w7.i_2>): Map<Any?, Any?> = pairs.associateTo(LinkedHashMap()) { it.a to it.b }
