@file:JvmName("ActivityNames")
@file:JvmMultifileClass

package app.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.ui.compose2.SearchProgressComposable

/**
 * A top bar with a title and a subtitle, a back button, the actions, and, while 0 < progress < 1,
 * a thin progress line along its bottom (the content is SearchProgressComposable).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProgressTopBar(title: String, subtitle: String, progress: Float = 0f, actions: @Composable RowScope.() -> Any?) {
    val context = LocalContext.current
    val content = remember(title, subtitle, progress, actions, context) {
        SearchProgressComposable(actions as Function3<Any?, Any?, Any?, Any?>, progress, title, subtitle, context)
    }
    Surface { (content as @Composable () -> Unit)() }
}

/** The same bar under the name the web view screen uses. */
@Composable
fun TopBar(title: String, subtitle: String, progress: Float = 0f, actions: @Composable RowScope.() -> Any?) =
    ProgressTopBar(title, subtitle, progress, actions)
