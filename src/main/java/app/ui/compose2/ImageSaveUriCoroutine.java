/*
 * Saves a bitmap as a PNG and yields its Uri, run as a suspend lambda over a captured Context,
 * bitmap and TweetResult. invoke builds a fresh copy through create, runs its body at once and
 * returns the body's value directly, either the Uri or null. Any Throwable from parsing the URL,
 * building the name or saving is logged and becomes a null result.
 */
package app.ui.compose2;

import android.content.Context;
import android.net.Uri;
import app.analytics.CoroutineResultKt;
import app.extractor2.TweetResult;
import app.remote.RemoteHelper;
import kotlin.Unit;
import coroutines.impl.SuspendLambdaBase;
import kotlin.coroutines.Continuation;
import app.function.TwoArgFunction;
import graphics.BitmapImage;
import app.logging.Logger;

public final class ImageSaveUriCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public final BitmapImage $bitmap;
    public final Context $context;
    public final TweetResult $result;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unlike the search coroutines nearby, the body's return value goes back to the caller
        // instead of being replaced by Unit.
        return ((ImageSaveUriCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public ImageSaveUriCoroutine(Context context, BitmapImage bitmap, TweetResult tweetResult, Continuation $completion) {
        super(2, $completion);
        this.$context = context;
        this.$bitmap = bitmap;
        this.$result = tweetResult;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ImageSaveUriCoroutine(this.$context, this.$bitmap, this.$result, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Uri uri;
        CoroutineResultKt.throwOnFailure($result);
        Context context = this.$context;
        BitmapImage bitmap = this.$bitmap;
        TweetResult tweetResult = this.$result;
        // If getLastPathSegment returns null, Java string concatenation writes the text null into
        // the name, giving for example null-1539202764000.png.
        try {
            // File name example: status 20 published at 1539202764000 gives "20-1539202764000.png".
            uri = RemoteHelper.saveBitmapToUri(context, androidx.compose.ui.graphics.a_2.l(bitmap), Uri.parse(tweetResult.url).getLastPathSegment() + "-" + tweetResult.publishedAt + ".png");
        } catch (Throwable error) {
            Logger.log(error);
            uri = null;
        }
        return uri;
    }
}
