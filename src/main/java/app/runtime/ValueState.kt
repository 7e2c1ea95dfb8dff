package app.runtime

import androidx.compose.runtime.State

/** A state a popup reads its current content from (the runtime's State, as the bodies hold it). */
class ValueState(@JvmField val real: State<*>)
