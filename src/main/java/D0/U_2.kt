package D0

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** A measure pass (R8 name) as ActionLambda 6 runs it. */
class U_2 {
    fun t0(): M.Root = M.Root()
}
