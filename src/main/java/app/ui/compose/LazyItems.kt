package app.ui.compose

import androidx.compose.runtime.MutableState
import app.media.MediaSource
import app.saveable.StateHolder

/** A lazy layout's items: their provider and the saveable state of each item's content. */
class LazyItemsHolder(@JvmField val itemProvider: () -> Any?, @JvmField val stateHolder: StateHolder)

/** The items a lazy layout shows: count, key of an index, index of a key (-1: gone). */
interface LazyItemInfo {
    @androidx.compose.runtime.Composable
    fun Item(index: Int)

    fun getItemCount(): Int
    fun getKey(index: Int): Any?
    fun getIndex(key: Any?): Int
}

/** Where an item's content was last composed: its index, key and content. */
class ItemPlacement(@JvmField var lastIndex: Int, @JvmField val key: Any?) {
    @JvmField
    var content: Any? = null
}

/** The holder of a lazy layout's saveable state holder. */
class SaveableHolder(@JvmField val holder: MutableState<Any?>)

/** The scope items are measured in: the items and the measure scope. */
class ItemMeasureScope(@JvmField val items: LazyItemsHolder, @JvmField val source: MediaSource)
