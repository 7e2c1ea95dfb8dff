package app.snapshots

import androidx.compose.runtime.snapshots.SnapshotStateList

/** A snapshot state list under the R8 name. */
class StateList(@JvmField val real: SnapshotStateList<Any?>) {
    fun listIterator(): StateListIterator = StateListIterator(real.listIterator())
}

/** A snapshot state list's iterator (the runtime's StateListIterator, not public). */
class StateListIterator(private val real: MutableListIterator<Any?>) : MutableListIterator<Any?> by real
