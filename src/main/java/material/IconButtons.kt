@file:JvmName("IconButtons")

package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose3.Scaffold

/** The screens' top app bar under the name these callers use (same shape as app.ui.compose3.AppScaffold.Scaffold). */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun iconButton(
    title: @Composable () -> Any?,
    modifier: Modifier? = Modifier,
    navigationIcon: (@Composable () -> Any?)? = null,
    actions: (@Composable RowScope.() -> Any?)? = null,
    expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
    windowInsets: WindowInsets? = null,
    colors: TopAppBarColors? = null,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = Scaffold(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior)
