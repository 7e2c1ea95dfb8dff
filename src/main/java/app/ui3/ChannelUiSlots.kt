@file:JvmName("ChannelUiKt")
@file:JvmMultifileClass

package app.ui3

import androidx.compose.runtime.Composable

/** IconSlot's kind 18 (its screen is not built yet: empty). */
@Composable
fun channelContent() {
}
