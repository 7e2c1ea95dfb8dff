package B5

/** ResultKt under its R8 name: p(exception) is createFailure (a failed Result). */
object t0_2 {
    @JvmStatic
    fun p(exception: Throwable): Any = Result.failure<Any?>(exception)
}
