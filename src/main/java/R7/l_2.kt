package R7

/** kotlin.collections.MapsKt under its R8 name, as Java and Kotlin callers name it. */
object l_2 {
    /** mapOf(pairs): an insertion-ordered map. */
    @JvmStatic
    fun w1(pairs: Array<Pair<*, *>>): Map<Any?, Any?> = pairs.associateTo(LinkedHashMap()) { it.first to it.second }
}
