package b1

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** A future's completer (R8 name) as MultiLambda 13 completes it. */
class i_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Holder? = null
    @JvmField var c: Any? = null
    @JvmField var d = false

    class Holder {
        @JvmField val s = Future()
    }

    class Future {
        fun cancel(interrupt: Boolean): Boolean = false

        fun j(error: Throwable): Boolean = false

        fun h(value: Any?): Boolean = false
    }
}
