@file:JvmName("AppScaffold")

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
 * Material 3 TopAppBar for Java callers: expandedHeight as a float of dp, then (Composer,
 * changed, default). A null slot or argument, or a bit of the default mask, takes the default.
 * Slots may return anything (Java passes ComposableLambda objects).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Scaffold(
    title: @Composable () -> Any?,
    modifier: Modifier? = Modifier,
    navigationIcon: (@Composable () -> Any?)? = null,
    actions: (@Composable RowScope.() -> Any?)? = null,
    expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
    windowInsets: WindowInsets? = null,
    colors: TopAppBarColors? = null,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    TopAppBar(
        title = { title() },
        modifier = modifier ?: Modifier,
        navigationIcon = { navigationIcon?.invoke() },
        actions = { actions?.invoke(this) },
        expandedHeight = if (expandedHeight.isNaN() || expandedHeight <= 0f) TopAppBarDefaults.TopAppBarExpandedHeight else Dp(expandedHeight),
        windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
        colors = colors ?: TopAppBarDefaults.topAppBarColors(),
        scrollBehavior = scrollBehavior,
    )
}
