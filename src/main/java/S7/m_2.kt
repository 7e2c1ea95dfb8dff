package S7

/** kotlin.text.StringsKt under its R8 name, as Java and Kotlin callers name it. */
object m_2 {
    /** isBlank */
    @JvmStatic
    fun T0(text: CharSequence): Boolean = text.isBlank()

    /** split(delimiters) */
    @JvmStatic
    fun h1(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)
}
