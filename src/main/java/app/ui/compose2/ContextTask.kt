package app.ui.compose2

import android.content.Context
import actions.ActionHandler
import app.extractor2.TweetResult
import app.transform.loadAndSaveImage

internal suspend fun ContextTask(
    context: Context,
    actionHandler: ActionHandler,
    data: TweetResult
) {
    // Runs on the caller's dispatcher; exceptions from loadAndSaveImage propagate unchanged.
    context.loadAndSaveImage(actionHandler, data)
}
