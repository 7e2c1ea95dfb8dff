/*
 * Loads a status from a URI and publishes its progress into a MutableState: first
 * ExtractingResult, then either FailedResult or ExtractedResult. Extraction runs inside
 * invokeSuspend through CompositeExtractor without suspending. After it returns, the outcome is
 * written only while the scope stored in data is still active, so a cancelled caller is not
 * updated. Before a success is published, the avatar images of the status and of any quoted status
 * are requested through Glide and awaited one after another. Extraction failures go to the crash
 * logger, and image failures to the app logger.
 */
package app.ui.compose2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.net.URI;
import java.util.ArrayList;

import app.analytics.CoroutineResultKt;
import app.arrays.ArraysKt;
import app.crashlog.CrashlyticsLogger;
import app.logging.Logger;
import app.function.TwoArgFunction;
import app.transform.AppUtils;
import app.extractor2.CompositeExtractor;
import app.extractor2.TweetResult;
import app.errors.RateLimitException;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import coroutines.impl.SuspendLambdaBase;
import image.request.LoadFuture;
import image.util.ActivityChecks;
import net.evbeno.vimdown.ui.StatusStudioActivity;

public final class LoadStatusCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public Object data;
    public final StatusStudioActivity activity;
    public final MutableState state;
    public final String url;
    public final URI uri;

    public LoadStatusCoroutine(String str, URI uri, MutableState mutableState, StatusStudioActivity statusStudioActivity, Continuation continuation) {
        super(2, continuation);
        this.url = str;
        this.uri = uri;
        this.state = mutableState;
        this.activity = statusStudioActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadStatusCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadStatusCoroutine loadStatusCoroutine = new LoadStatusCoroutine(url, uri, state, activity, continuation);
        loadStatusCoroutine.data = obj;
        return loadStatusCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) data;
        String str = url;
        int stable = StatusStudioActivity.stable;
        // Set before extraction begins, so observers can show progress for this URL.
        state.setValue(new ExtractingResult(str));
        TweetResult tweetResult;
        try {
            tweetResult = new CompositeExtractor().extract(uri, true);
        } catch (Throwable th) {
            // A failure is published only if the scope is still active, but it is sent to the
            // crash logger either way.
            if (AppUtils.isScopeActive(coroutineScope)) {
                state.setValue(new FailedResult(str, th));
            }
            CrashlyticsLogger.logException(th);
            return unit;
        }
        if (!AppUtils.isScopeActive(coroutineScope)) {
            return unit;
        }
        // A null result is reported as a RateLimitException with an empty message.
        if (tweetResult == null) {
            state.setValue(new FailedResult(str, new RateLimitException("")));
        } else {
            TweetResult quoted = tweetResult.quoted;
            // The list always has two entries; the second is null when there is no quoted status,
            // e.g. [avatar, null].
            ArrayList<String> arrayListOf = ArraysKt.arrayListOf(tweetResult.avatarUrl, quoted != null ? quoted.avatarUrl : null);
            StatusStudioActivity statusStudioActivity = activity;
            // Preload the tweets' avatars so they are cached before the result is shown
            for (String str2 : arrayListOf) {
                // Each entry, including a null one, is handed to Glide; any failure is logged and
                // the loop moves on to the next entry.
                try {
                    // Throws if the activity cannot start a load; the catch below turns that into
                    // a log line.
                    ActivityChecks.checkAttached(statusStudioActivity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    RequestManager requestManager = Glide.get(statusStudioActivity).getRequestManagerRetriever().get(statusStudioActivity);
                    requestManager.getClass();
                    RequestBuilder requestBuilder = requestManager.as(Drawable.class).load(str2);
                    requestBuilder.getClass();
                    LoadFuture loadFuture = new LoadFuture();
                    requestBuilder.addListener(loadFuture).into(loadFuture);
                    // get waits for the outcome of this load; the drawable itself is not kept.
                    Drawable drawable = (Drawable) loadFuture.get();
                } catch (Throwable th2) {
                    Logger.log(th2);
                }
            }
            // Published after every avatar attempt has finished, whether or not the images loaded.
            state.setValue(new ExtractedResult(str, tweetResult));
        }
        return unit;
    }
}
