@file:JvmName("StringBuilderUtil")
@file:JvmMultifileClass

package layout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** count items of the list, each drawn by content; the mask's bits 2 and 4 leave key and content type unset. */
@Suppress("UNCHECKED_CAST")
fun addItems(scope: LazyListScope, count: Int, key: Any?, content: Any, mask: Int) =
    scope.items(count, key as ((Int) -> Any)?, itemContent = content as @Composable LazyItemScope.(Int) -> Unit)
