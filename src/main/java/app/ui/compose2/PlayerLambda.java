/*
 * One-argument callback whose meaning depends on kind, with context and target holding different
 * types for each kind. Kind 0 fills a report about a failed online playback: context is the
 * PlaybackException, and target is the ExoPlayer whose current item gives the title. Any other
 * kind sets up a disposable effect: context is a Context, target is a ComponentCallbacks2
 * registered on the application context, and the Registration built from them is returned.
 */
package app.ui.compose2;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.disposables.Registration;
import android.content.ComponentCallbacks2;
import app.function.OneArgFunction;
import app.lambda.LambdaBase;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.MediaItem;
import app.report.ReportBuilder;
import app.ui3.ChannelUiKt;
import kotlin.Unit;
import app.util2.CommonUtils;
import androidx.compose.runtime.DisposableEffectScope;

public final class PlayerLambda extends LambdaBase implements OneArgFunction {
    public final int kind;
    public final Object context;
    public final Object target;

    public PlayerLambda(Object obj, int count, Object obj2) {
        super(1);
        this.kind = count;
        this.context = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object target = this.target;
        Object context = this.context;
        switch (i) {
            case 0:
                ReportBuilder reportBuilder = (ReportBuilder) obj;
                ChannelUiKt.requireParameter(reportBuilder, "$this$report");
                reportBuilder.put("action", "online.failed");
                Throwable exception = (PlaybackException) context;
                // The message uses CommonUtils.formatThrowable, not ActivityNames as the
                // extraction report does.
                reportBuilder.put("message", CommonUtils.INSTANCE.formatThrowable(exception));
                Throwable cause = exception.getCause();
                String str = "";
                // cause falls back to an empty string when the exception has none, so the key is
                // always written.
                String formatThrowable = cause != null ? CommonUtils.INSTANCE.formatThrowable(cause) : null;
                if (formatThrowable == null) {
                    formatThrowable = "";
                }
                reportBuilder.put("cause", formatThrowable);
                // title stays empty unless the player has a current item with metadata and a
                // non-null title; each level is checked in turn.
                MediaItem o = ((ExoPlayer) target).getCurrentMediaItem();
                if (o != null) {
                    MediaMetadata metadata = o.mediaMetadata;
                    if (metadata != null) {
                        CharSequence charSequence = metadata.title;
                        if (charSequence != null) {
                            String obj2 = charSequence.toString();
                            if (obj2 != null) {
                                str = obj2;
                            }
                        }
                    }
                }
                reportBuilder.put("title", str);
                return Unit.INSTANCE;
            default:
                DisposableEffectScope disposableEffect = (DisposableEffectScope) obj;
                Context appContext = ((Context) context).getApplicationContext();
                ComponentCallbacks2 callbacks = (ComponentCallbacks2) target;
                // The callbacks are registered on the application context, not on the Context
                // passed in; that Context, the number 6 and the callbacks go into the returned
                // Registration.
                appContext.registerComponentCallbacks(callbacks);
                return new Registration((Context) context, 6, callbacks);
        }
    }
}
