package D0

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** A child layout node (R8 name) as ActionLambda 6 uses it. */
class H_2 {
    @JvmField val l0 = Measure()
    @JvmField val k0 = Lookahead()

    fun b0(modifier: Any?) {}

    class Measure {
        @JvmField var s: Child? = null
    }

    class Child {
        @JvmField var U = 0
        @JvmField var V = 0
        @JvmField var W = 0

        fun p0() {}
    }

    class Lookahead {
        @JvmField val c = this

        fun K0(): M.Root? = null
    }
}
