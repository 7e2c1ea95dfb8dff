package B

import androidx.compose.runtime.State

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** (R8 names) as ActionLambda 1 uses them. */
class h_2

class d_2

class G_2(@JvmField val d: Holder) {
    class Holder(@JvmField val e: State<*>)
}

class l_2(@JvmField val a: G_2, @JvmField val b: h_2, @JvmField val c: d_2, @JvmField val d: C.W_2)
