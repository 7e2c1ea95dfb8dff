/*
 * Reads the file in 8 KB chunks into an MD5 digest, then turns the 16 digest bytes into a
 * 32-character lower-case hex string.
 */
@file:JvmName("ChannelUiKt")
@file:JvmMultifileClass

package app.ui3

import java.io.File
import java.security.MessageDigest

/** The file's MD5 in lower-case hex. */
fun md5Hex(file: File): String {
    val digest = MessageDigest.getInstance("MD5")
    file.inputStream().use { input ->
        val buffer = ByteArray(8192)
        while (true) {
            val read = input.read(buffer)
            // read returns -1 only at end of stream, and only the first `read` bytes of the buffer
            // are new.
            if (read < 0) break
            digest.update(buffer, 0, read)
        }
    }
    // "%02x" pads each byte to two digits and prints negative bytes unsigned, so 10 gives "0a" and
    // -1 gives "ff".
    return digest.digest().joinToString("") { "%02x".format(it) }
}
