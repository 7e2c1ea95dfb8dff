package K7

/** kotlin.jvm.internal.Reflection under its R8 name: a(class) is the class's Kotlin class, b() its simple name. */
object w_2 {
    @JvmStatic
    fun a(type: Class<*>): Named = Named(type)

    class Named(private val type: Class<*>) {
        fun b(): String? = type.kotlin.simpleName
    }
}
