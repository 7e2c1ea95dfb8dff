package modifier

import androidx.compose.ui.Modifier

/** A fill-the-parent modifier as the decompiled layouts hold it (the library's element behind it). */
class FillElement(@JvmField val real: Modifier) : Modifier by real
