package modifier

import androidx.compose.ui.Modifier

/** The empty modifier (Modifier.Companion) under the name the callers use. */
object ModifierCompanion : Modifier by Modifier
