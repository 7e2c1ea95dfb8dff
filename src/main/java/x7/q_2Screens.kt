@file:JvmName("q_2")
@file:JvmMultifileClass

package x7

/** R8 name of CollectionsKt's lastOrNull. */
fun M1(list: List<*>): Any? = list.lastOrNull()

/** R8 name of CollectionsKt's firstOrNull. */
fun G1(list: List<*>): Any? = list.firstOrNull()
