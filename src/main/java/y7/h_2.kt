package y7

/* Library internals CommonUtils names (a set builder): only what it touches, so it compiles; nothing in the app makes one. */

/** A set builder (R8 name): f its backing map, s the empty set. */
class h_2(@JvmField val f: Backing) {
    /** The backing map: c() checks it may be read, W is its size. */
    class Backing {
        @JvmField
        var W = 0

        fun c() {}
    }

    companion object {
        @JvmField
        val s = h_2(Backing())
    }
}
