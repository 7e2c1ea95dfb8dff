@file:JvmName("ActivityNames")
@file:JvmMultifileClass

package utils

import java.security.MessageDigest

/** MD5 digest of the text's UTF-8 bytes, as lower-case hex. */
fun hash(text: String): String =
    MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
