@file:JvmName("StreamText")

package streams

import java.io.InputStream

/** The whole stream read as UTF-8 text. */
fun readText(input: InputStream): String = input.bufferedReader().readText()
