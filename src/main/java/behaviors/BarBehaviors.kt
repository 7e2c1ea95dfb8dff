package behaviors

import androidx.compose.foundation.BasicTooltipDefaults
import androidx.compose.foundation.ExperimentalFoundationApi
import app.flow.BarBehavior

/** The mutex tooltips share, so one shows at a time (as the web view bar names it). */
@OptIn(ExperimentalFoundationApi::class)
object BarBehaviors {
    @JvmField val standard = BarBehavior(BasicTooltipDefaults.GlobalMutatorMutex)
}
