/*
 * Calls loadAndSaveImage on the context, wrapped in a class that a launcher can start as a suspend
 * block over a CoroutineScope.
 */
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
    context.loadAndSaveImage(actionHandler, data)
}

/** The task as ExtractionLauncher launches it (the last argument is the completion, null there). */
class ContextTask(
    private val context: Context,
    private val actionHandler: ActionHandler,
    private val data: TweetResult,
    completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and each invocation calls the top-level function again with the stored
     * arguments.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = ContextTask(context, actionHandler, data)
}
