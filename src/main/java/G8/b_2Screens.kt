@file:JvmName("b_2")
@file:JvmMultifileClass

package G8

import androidx.compose.runtime.Composable
import app.ui.theme.Content

/** The app theme around a whole screen's content (AppTheme.Content). */
@Composable
fun a(content: @Composable () -> Any?) = Content(content)
