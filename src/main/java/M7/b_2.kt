package M7

/** kotlin.collections' R8-merged statics: v1(items) is collectionSizeOrDefault(items, 10). */
object b_2 {
    @JvmStatic
    fun v1(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}
