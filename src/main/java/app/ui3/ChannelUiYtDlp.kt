@file:JvmName("ChannelUiKt")
@file:JvmMultifileClass

package app.ui3

import java.io.Closeable

/** Closes the resource after a use block; a failure while closing is added to [cause]. */
fun closeFinally(resource: Closeable?, cause: Throwable?) {
    if (resource == null) return
    if (cause == null) {
        resource.close()
    } else {
        try {
            resource.close()
        } catch (closeError: Throwable) {
            cause.addSuppressed(closeError)
        }
    }
}

/** Throws a NullPointerException for a null value. */
fun requireNonNull(value: Any?) {
    if (value == null) throw NullPointerException()
}
