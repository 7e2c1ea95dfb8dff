/*
 * Calls shareImage on the context for the given TweetResult, either directly or through a class
 * that implements a suspend function type taking a CoroutineScope.
 */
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
    context.shareImage(actionHandler, data)
}

/** The task as ExtractionLauncher launches it (the last argument is the completion, null there). */
class AltContextTask(
    private val context: Context,
    private val actionHandler: ActionHandler,
    private val data: TweetResult,
    completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Invoking ignores the scope and runs the share with the arguments stored at construction.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = AltContextTask(context, actionHandler, data)
}
