package app.media

import androidx.compose.ui.Modifier

/** Modifier.Element under the name ModifierWrapper implements. */
interface ModifierElement : Modifier.Element
