package x

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** A scrollable's bring-into-view node (R8 name) as ActionLambda 3 uses it. */
class n_2 {
    @JvmField var j0 = 0L

    fun E0(size: Long, coordinates: Any?): Long = 0L
}
