/*
 * Passes the index straight to the pager state's g call.
 */
package app.ui.compose2

import androidx.compose.foundation.pager.PagerState

internal suspend fun LoadItemTask(
    loader: PagerState,
    index: Int
) {
    loader.g(index)
}
