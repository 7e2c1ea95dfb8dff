package X0

/** IntSize's R8-merged statics: a(a, b) is equality of the packed values. */
object k_2 {
    @JvmStatic
    fun a(a: Long, b: Long): Boolean = a == b
}
