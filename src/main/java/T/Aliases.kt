package T

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State

/* Runtime state types under their R8 names, for the Kotlin callers. */

/** State */
typealias m1_2<T> = State<T>

/** MutableLongState */
typealias l0_2 = MutableLongState

/** the snapshot long state (its setter is l) */
typealias c1_2 = MutableLongState

/** MutableIntState */
typealias k0_2 = MutableIntState

/** the snapshot int state (its getter is h) */
typealias a1_2 = MutableIntState
