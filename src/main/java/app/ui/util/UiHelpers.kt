package app.ui.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector

/** Small UI helpers of the merged lambdas. */
object UiHelpers {
    /** The value of a Boolean state. */
    @JvmStatic
    fun isSet(state: MutableState<*>): Boolean = state.value as Boolean

    /** The arrow icon the download row draws rotated. */
    @JvmStatic
    fun arrowIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
