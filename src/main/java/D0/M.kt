package D0

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** LayoutNode (R8 name) as ActionLambda 6's placement pass uses it. */
class M {
    @JvmField val m0 = Delegate()
    @JvmField var A0: Root? = null

    fun m(state: f_2) {}

    fun o(): M = this

    class Delegate {
        @JvmField var j = 0
        @JvmField val a = Children()
    }

    class Children {
        fun v(): Vector = Vector()

        fun n(): List<Any?> = emptyList()
    }

    class Vector {
        @JvmField var A = 0
        @JvmField var f = arrayOfNulls<Any?>(0)
    }

    class Root {
        @JvmField var V = false

        fun c() {}
    }
}
