package c8

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** A select clause's owner (R8 name) as MultiLambda 18 disposes it. */
class d_2 {
    fun f(value: Any?) {}
}
