package c0

import androidx.compose.material3.SheetState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An R8-merged group of click lambdas (scope, focus manager, sheet state, context, callback, input
 * state, id). Id 1, the text-input sheet's confirm: the field gives up the focus, the sheet hides
 * and the callback runs.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class b_2(
    @JvmField val scope: CoroutineScope,
    @JvmField val focusManager: Any?,
    @JvmField val sheetState: Any?,
    @JvmField val context: Any?,
    @JvmField val callback: Any?,
    @JvmField val input: Any?,
    @JvmField val id: Int,
) : J7.a_2 {
    override fun c(): Any? {
        (focusManager as FocusManager).clearFocus(false)
        return scope.launch {
            (sheetState as SheetState).hide()
            (callback as Function0<*>).invoke()
        }
    }
}
