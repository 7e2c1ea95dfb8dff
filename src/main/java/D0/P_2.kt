package D0

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** The placement scope's owner (R8 name) as ActionLambda 6 uses it. */
class P_2 {
    @JvmField val a = M.Children()
}
