package app.flow

import androidx.compose.foundation.MutatorMutex

/** How the web view bar's tooltip takes turns with other tooltips: the mutex they share. */
class BarBehavior(@JvmField val mutex: MutatorMutex)
