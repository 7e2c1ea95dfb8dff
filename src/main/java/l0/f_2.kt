package l0

/** Size's R8-merged statics: d(packed) its width, b(packed) its height. */
object f_2 {
    @JvmStatic
    fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun b(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
