@file:JvmName("ActivityNames")
@file:JvmMultifileClass

package common

import java.io.InputStream
import java.io.OutputStream

/** Copies the input to the output in chunks of [bufferSize] bytes; returns the bytes copied. */
fun copyStream(input: InputStream, output: OutputStream, bufferSize: Int): Long = input.copyTo(output, bufferSize)
