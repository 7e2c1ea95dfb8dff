@file:JvmName("Theme")
@file:JvmMultifileClass

package app.theme

import androidx.compose.runtime.Composable
import app.ui.theme.Content

/** The app theme around a whole screen's content (AppTheme.Content). */
@Composable
fun AppTheme(content: @Composable () -> Any?) = Content(content)
