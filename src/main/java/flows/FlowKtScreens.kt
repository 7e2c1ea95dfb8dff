@file:JvmName("FlowKt")
@file:JvmMultifileClass

package flows

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

/** A material icon getter whose receiver R8 dropped (Icons.Filled.Refresh). */
fun current(): ImageVector = Icons.Filled.Refresh
