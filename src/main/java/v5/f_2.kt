package v5

/** Gson's preconditions under their R8 name: q is checkArgument. */
object f_2 {
    @JvmStatic
    fun q(condition: Boolean) {
        if (!condition) throw IllegalArgumentException()
    }
}
