@file:OptIn(ExperimentalMaterial3Api::class)

// The web view bar's tooltip (material3 TooltipBox) under the names its decompiled body uses.
package app.ui.compose3

import app.flow.BarBehavior
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

/** The tooltip's distance from its anchor (TooltipDefaults' spacing, 4 dp) as TopBar.collapsedHeight. */
object TopBarInts {
    @JvmField val flags: Int = 0
}

/** Where the tooltip goes: spacing from its anchor in pixels. */
class TopBarState(@JvmField val px: Int)

/** The tooltip's state: shown at first or not, persistent or not, and the mutex tooltips share. */
class TopBarConfig(initialIsVisible: Boolean, isPersistent: Boolean, behavior: BarBehavior) {
    @JvmField val state: TooltipState = androidx.compose.material3.TooltipState(initialIsVisible, isPersistent, behavior.mutex)
}
