package K7

/** Ref.ObjectRef under its R8 name: f is the element. */
class v_2 {
    @JvmField
    var f: Any? = null
}
