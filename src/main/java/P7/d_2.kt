package P7

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** (R8 name) as ActionLambda 1 reads it. */
class d_2
