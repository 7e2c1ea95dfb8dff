package d3

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** The remote mediator's access state (R8 name) as MultiLambda 11 queues a load. */
class b_2 {
    @JvmField val c = Queue()
    @JvmField val a = IntArray(3)
    @JvmField val b = arrayOfNulls<Any?>(3)

    class Queue : ArrayList<Any?>() {
        fun j(entry: Any?) {
            add(entry)
        }
    }
}

/** LoadType under its R8 name. */
enum class O { REFRESH, PREPEND, APPEND }

/** A paging state (R8 name). */
class f1_2

/** A queued load (R8 name). */
class a_2(@JvmField val a: O, @JvmField var b: f1_2)
