package app.media

import androidx.compose.runtime.MutableState

/** A subcomposed node's state: whether its content is active (visible). */
class VisibilityHolder(@JvmField val visible: MutableState<Boolean>)
