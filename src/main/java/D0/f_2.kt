package D0

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** The layout state a placement pass brackets itself with (R8 name). */
enum class f_2 { R, S }
