package D0

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** A node coordinator (R8 name) as ActionLambda 7 draws it. */
class j0_2 {
    fun G0(canvas: Any?, layer: Any?) {}
}
