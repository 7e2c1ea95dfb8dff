/*
 * Lets callers pass null for the card's modifier, shape, colours or elevation and get Material 3
 * Card's defaults in its place. Everything is then forwarded to Card, with the content run in its
 * column scope.
 */
@file:JvmName("ScaffoldKt")

package app.base

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Material 3 Card as the callers name it: Scaffold(modifier, shape, colors, elevation, border, content). */
@Composable
fun Scaffold(
    modifier: Modifier? = Modifier,
    shape: Shape? = null,
    colors: CardColors? = null,
    elevation: CardElevation? = null,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Any?,
) {
    // The defaults are chosen here, not only in the parameter list, so an explicit null still gets
    // them; border is passed on as given, and null means no border.
    Card(
        modifier ?: Modifier,
        shape ?: CardDefaults.shape,
        colors ?: CardDefaults.cardColors(),
        elevation ?: CardDefaults.cardElevation(),
        border,
    ) { content() }
}
