package app.ui.compose2

import D.M

internal suspend fun LoadItemTask(
    loader: M,
    index: Int
) {
    // index is forwarded as-is; no range check happens here.
    loader.g(index)
}
