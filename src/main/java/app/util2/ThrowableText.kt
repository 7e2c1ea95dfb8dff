package app.util2

/** How an error is written into a report (as CommonUtils writes it): its class and message. */
object ThrowableText {
    fun formatThrowable(e: Throwable): String = e::class.java.simpleName + ": " + e.message
}
