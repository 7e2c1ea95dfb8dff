package T

import androidx.compose.runtime.CompositionLocalMap

/** The composition-local map a decompiled layout stores on its node (R8 name of PersistentCompositionLocalMap). */
class y0_2(@JvmField val map: CompositionLocalMap)
