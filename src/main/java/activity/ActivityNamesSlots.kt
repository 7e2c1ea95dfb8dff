@file:JvmName("ActivityNames")
@file:JvmMultifileClass

package activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import vector.VectorIcon

/**
 * Slots IconSlot names for screens that are not built yet (kinds 0/17, 16, 24/27): an empty box
 * filling its place, no hint, an info icon. Their screens give them their content when they come in.
 */
@Composable
fun placeholder(modifier: Modifier? = Modifier) {
    Box(f0.r_2.real(modifier).fillMaxSize())
}

@Composable
fun hintContent() {
}

fun icon(): VectorIcon = VectorIcon(Icons.Filled.Info)
