@file:JvmName("ActivityNames")
@file:JvmMultifileClass

package helpers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** A material icon getter whose receiver R8 dropped (Icons.Filled.Close). */
fun getDefaultIcon(): ImageVector = Icons.Filled.Close
