package x7

/** kotlin.collections.CollectionsKt under its R8 name, as Java and Kotlin callers name it. */
object q_2 {
    /** sortedWith */
    @JvmStatic
    fun R1(items: Iterable<Any?>, comparator: Comparator<Any?>): List<Any?> = items.sortedWith(comparator)

    /** getOrNull(index) */
    @JvmStatic
    fun H1(index: Int, list: List<Any?>): Any? = list.getOrNull(index)

    /** R8 name of CollectionsKt's lastOrNull. */
    @JvmStatic
    fun M1(list: List<*>): Any? = list.lastOrNull()

    /** R8 name of CollectionsKt's firstOrNull. */
    @JvmStatic
    fun G1(list: List<*>): Any? = list.firstOrNull()
}
