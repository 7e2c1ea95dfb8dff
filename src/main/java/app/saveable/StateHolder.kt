package app.saveable

import androidx.compose.runtime.saveable.SaveableStateHolder

/** rememberSaveableStateHolder's holder under the R8 name. */
class StateHolder(@JvmField val real: SaveableStateHolder)
