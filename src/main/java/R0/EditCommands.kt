package R0

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** A text input connection (R8 name) as MultiLambda 2 hands its delegate over. */
class s_2 {
    @JvmField var b: Any? = null

    fun a(delegate: Any?) {}
}

/** EditCommand and its kinds (R8 names) as MultiLambda 8 describes them. */
open class i_2

class Text(@JvmField val f: String)

class a_2(@JvmField val a: Text, @JvmField val b: Int) : i_2()

class C_2(@JvmField val a: Text, @JvmField val b: Int) : i_2()

class B_2 : i_2()

class g_2 : i_2()

class h_2 : i_2()

class D_2 : i_2()

class l_2 : i_2()

class f_2 : i_2()
