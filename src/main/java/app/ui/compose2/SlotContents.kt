package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The content IconSlot's kind 3 wraps in the app theme (its screen is not built yet: empty). */
object GuestSession {
    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-1289731105, false, @Composable {})
}

/** The content IconSlot's kind 12 wraps in the app theme (its screen is not built yet: empty). */
object SlotContent {
    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-1104317473, false, @Composable {})
}
