package app.errors

import app.logging.AppLogger

/** Prints the stack trace while debug logging is on. */
fun Throwable.logStackTrace() {
    if (AppLogger.enabled) {
        printStackTrace()
    }
}
