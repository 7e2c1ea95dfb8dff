/*
 * Exposes Compose's semantics modifier to Java callers, which pass the properties block as an
 * untyped Function1 rather than a receiver lambda.
 */
package app.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** SemanticsModifierKt under the R8 name. */
object Semantics {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        val block = properties as Function1<SemanticsPropertyReceiver, Any?>
        // The receiver block hands its SemanticsPropertyReceiver to the cast function as that
        // function's argument.
        return modifier.semantics(mergeDescendants) { block(this) }
    }
}
