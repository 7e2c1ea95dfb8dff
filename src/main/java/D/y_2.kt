package D

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** (R8 name) as ActionLambda 2 makes it. */
class y_2(@JvmField val a: Function3<Any?, Any?, Any?, Any?>, @JvmField val b: Function1<Any?, Any?>, @JvmField val c: Int)
