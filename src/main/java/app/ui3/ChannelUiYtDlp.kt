@file:JvmName("ChannelUiKt")
@file:JvmMultifileClass

package app.ui3

import java.io.Closeable
import java.io.File
import java.security.MessageDigest

/** MD5 of the file's bytes, as lower-case hex. */
fun md5Of(file: File): String {
    val digest = MessageDigest.getInstance("MD5")
    file.inputStream().use { input ->
        val buffer = ByteArray(8192)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            digest.update(buffer, 0, read)
        }
    }
    return digest.digest().joinToString("") { "%02x".format(it) }
}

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
