package app.downloads

import app.media3.MediaFilter
import app.snapshots.StateList

/** A download list row that can be selected. */
interface ListEntry {
    fun isSelected(): Boolean
}

/** The download list's rows and its filter (the list screen's model as the selection bar reads it). */
class ListModel(@JvmField val entries: StateList, private val option: () -> MediaFilter) {
    fun currentOption(): MediaFilter = option()
}
