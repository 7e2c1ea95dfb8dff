package C

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** (R8 name) as ActionLambda 1 makes it. */
class W_2(@JvmField val a: P7.d_2, @JvmField val b: B.h_2)
