package j0

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** A draw-with-cache scope (R8 name) as MultiLambda 16 records a picture in it. */
class d_2 {
    @JvmField val f = this

    fun d(): Long = 0L

    fun b(result: Any?): Any? = result
}
