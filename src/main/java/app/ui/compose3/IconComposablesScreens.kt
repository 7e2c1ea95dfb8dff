@file:JvmName("IconComposables")
@file:JvmMultifileClass

package app.ui.compose3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Material 3 TopAppBar under the name R8 left it (callers say Icon): title, modifier, navigation
 * icon, actions, expanded height (a float of dp, NaN for the default), window insets, colours,
 * scroll behaviour, then (Composer, changed, default).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Icon(
    title: @Composable () -> Any?,
    modifier: Modifier? = Modifier,
    navigationIcon: (@Composable () -> Any?)? = null,
    actions: (@Composable RowScope.() -> Any?)? = null,
    expandedHeight: Float = Float.NaN,
    windowInsets: WindowInsets? = null,
    colors: TopAppBarColors? = null,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    TopAppBar(
        title = { title() },
        modifier = modifier ?: Modifier,
        navigationIcon = { navigationIcon?.invoke() },
        actions = { actions?.invoke(this) },
        expandedHeight = if (expandedHeight.isNaN()) TopAppBarDefaults.TopAppBarExpandedHeight else Dp(expandedHeight),
        windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
        colors = colors ?: TopAppBarDefaults.topAppBarColors(),
        scrollBehavior = scrollBehavior,
    )
}
