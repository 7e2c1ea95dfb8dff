package T0

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** A loaded typeface's holder (R8 name). */
class g_2(@JvmField val a: Any?)
