@file:JvmName("ContentWrapper")
@file:JvmMultifileClass

package wrappers

import androidx.compose.runtime.Composable
import app.ui.theme.Content

/** The app theme around a whole screen's content (AppTheme.Content). */
@Composable
fun wrap(content: @Composable () -> Any?) = Content(content)
