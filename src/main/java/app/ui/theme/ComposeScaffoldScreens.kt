@file:JvmName("ComposeScaffold")
@file:JvmMultifileClass

package app.ui.theme

import androidx.compose.runtime.Composable

/** The app theme around a whole screen's content (AppTheme.Content). */
@Composable
fun AppTheme(content: @Composable () -> Any?) = Content(content)
