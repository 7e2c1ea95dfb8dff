@file:JvmName("c_2")
@file:JvmMultifileClass

package w7

import androidx.compose.runtime.Composable
import media.info.MediaEntry

/** The channel screen. */
@Composable
fun w(entry: MediaEntry) {
}
