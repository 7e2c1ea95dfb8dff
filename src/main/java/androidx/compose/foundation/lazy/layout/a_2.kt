@file:JvmName("a_2")

package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composable
import app.saveable.StateHolder
import app.ui.compose.LazyItemInfo

/** A lazy layout item's content, kept in the saveable state holder under its key (R8 name of SkippableItem). */
@Composable
fun d(items: LazyItemInfo, holder: StateHolder, index: Int, key: Any?) {
    holder.real.SaveableStateProvider(key ?: index) {
        items.Item(index)
    }
}
