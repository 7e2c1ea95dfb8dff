package app.ui.compose2

import android.content.Context
import actions.ActionHandler
import app.extractor2.TweetResult
import app.transform.shareImage

internal suspend fun AltContextTask(
    context: Context,
    actionHandler: ActionHandler,
    data: TweetResult
) {
    // Runs shareImage on the caller's dispatcher; nothing is caught here.
    context.shareImage(actionHandler, data)
}
