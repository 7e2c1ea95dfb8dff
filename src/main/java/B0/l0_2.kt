package B0

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** A Function0 group (R8 name) as MultiLambda 1 makes it. */
class l0_2(@JvmField val kind: Int, @JvmField val target: Any?)
