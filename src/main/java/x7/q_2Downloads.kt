@file:JvmName("q_2")
@file:JvmMultifileClass

package x7

/** sortedWith */
fun R1(items: Iterable<Any?>, comparator: Comparator<Any?>): List<Any?> = items.sortedWith(comparator)

/** getOrNull(index) */
fun H1(index: Int, list: List<Any?>): Any? = list.getOrNull(index)
