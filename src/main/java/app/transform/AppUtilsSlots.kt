@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.transform

import androidx.compose.runtime.Composable

/** IconSlot's kinds 15 and 22 (their screens are not built yet: empty). */
@Composable
fun sectionContent() {
}
