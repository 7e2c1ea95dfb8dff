@file:JvmName("ActivityNames")
@file:JvmMultifileClass

package app.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.stream.VideoItem
import app.ui3.MediaItemRow

/** A stream of a list of streams (the home feed): its row on a card. */
@Composable
fun renderVideoCard(item: VideoItem) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp)) { MediaItemRow(item) }
}
