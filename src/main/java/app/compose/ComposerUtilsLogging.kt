@file:JvmName("ComposerUtils")
@file:JvmMultifileClass

package app.compose

import app.logging.AppLogger

/** A lifecycle log line: the object's name followed by the step, under the tag. */
fun log(name: String, suffix: String, tag: String) {
    AppLogger.log(tag, name + suffix)
}
