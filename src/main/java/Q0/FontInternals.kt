package Q0

import android.graphics.Typeface

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** The font family resolver (R8 name) as MultiLambda 6 uses it. */
class g_2 {
    @JvmField val e = this
    @JvmField val a = Loader()

    class Loader {
        @JvmField var f = 0
    }
}

/** A font request (R8 name). */
class u_2(@JvmField val a: Any?, @JvmField val b: Weight, @JvmField val c: Int)

class Weight(@JvmField val f: Int)

/** The default font family (R8 name). */
class c_2

/** A generic font family by name (R8 name). */
class o_2(@JvmField val f: String)

/** A loaded font family (R8 name). */
class p_2(@JvmField val f: Any?)

/** A typeface result (R8 name). */
open class x_2

class w_2(@JvmField val a: Any?, @JvmField val s: Boolean) : x_2()

/** The typeface cache (R8 name). */
class v_2 {
    @JvmField val a = Any()
    @JvmField val b = Cache()

    class Cache {
        fun b(request: Any?, result: Any?) {}

        fun c(request: Any?) {}
    }
}
