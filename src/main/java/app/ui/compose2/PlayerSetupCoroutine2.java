/*
 * Prepares an ExoPlayer to loop the best stream chosen for a video and starts playback.
 * invokeSuspend first attaches listeners: an analytics collector with an EventLogger when logging
 * is enabled, then a PlayerEventListener. It then asks pickBestStream for a DownloadInfo. With no
 * choice or no streams it returns and the player gets no media. With one stream that stream is
 * played as a progressive source, and with two or more the first two are merged as separate
 * sources. Finally the player is set to repeat the single item, prepared and started.
 */
package app.ui.compose2;

import android.content.Context;
import android.os.Looper;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import app.analytics.CoroutineResultKt;
import app.arrays.ArraysKt;
import app.function.TwoArgFunction;
import app.logging.AppLogger;
import app.extractor.VideoDetails;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.util.EventLogger;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MergingMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.common.util.Clock;
import app.ui3.ChannelUiKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import coroutines.impl.SuspendLambdaBase;
import download.DownloadInfo;
import download.StreamInfo;
import playback.PlayerEventListener;

public final class PlayerSetupCoroutine2 extends SuspendLambdaBase implements TwoArgFunction {
    public final Context context;
    public final ExoPlayer player;
    public final VideoDetails settings;

    public PlayerSetupCoroutine2(ExoPlayer exoPlayer, VideoDetails videoDetails, Context context, Continuation continuation) {
        super(2, continuation);
        this.player = exoPlayer;
        this.settings = videoDetails;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerSetupCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayerSetupCoroutine2(player, settings, context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResultKt.throwOnFailure(obj);
        // The collector is bound to the main looper and forwards player events to EventLogger,
        // which writes them to logcat.
        if (AppLogger.enabled) {
            Clock clock = Clock.DEFAULT;
            DefaultAnalyticsCollector analyticsCollector = new DefaultAnalyticsCollector(clock);
            Looper looper = Looper.getMainLooper();
            analyticsCollector.setPlayer(player, looper);
            EventLogger eventLogger = new EventLogger();
            analyticsCollector.addListener(eventLogger);
            player.addListener(analyticsCollector);
        }
        // Added before any media is set, so it receives the events from preparation onward.
        player.addListener(new PlayerEventListener(2, player));
        Context context = this.context;
        DownloadInfo pickBestStream = ChannelUiKt.pickBestStream(context, settings);
        Unit unit = Unit.INSTANCE;
        if (pickBestStream == null) {
            return unit;
        }
        StreamInfo[] streams = pickBestStream.streams;
        // The first stream is logged as video and the second, if present, as audio; with one
        // stream the line shows audio: null.
        String url = streams.length > 0 ? streams[0].url : null;
        StreamInfo streamInfo = ArraysKt.getOrNull(1, streams);
        String url2 = streamInfo != null ? streamInfo.url : null;
        AppLogger.log("exoplayer", "play quality: " + pickBestStream.quality + ", video: " + url + ", audio: " + url2);
        // The log line above runs even when streams is empty, printing null for both URLs.
        if (streams.length == 0) {
            return unit;
        }
        // Separate video and audio streams are merged into one source
        if (streams.length > 1) {
            DefaultDataSource.Factory factory = new DefaultDataSource.Factory(context);
            ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(factory).createMediaSource(ChannelUiKt.toMediaItem(streams[0]));
            DefaultDataSource.Factory factory2 = new DefaultDataSource.Factory(context);
            // Only streams[0] and streams[1] are used; any further streams are ignored, and each
            // source gets its own DefaultDataSource.Factory.
            MediaSource[] sources = {source, new ProgressiveMediaSource.Factory(factory2).createMediaSource(ChannelUiKt.toMediaItem(streams[1]))};
            player.setMediaSource(new MergingMediaSource(sources));
        } else {
            DefaultDataSource.Factory factory3 = new DefaultDataSource.Factory(context);
            player.setMediaSource(new ProgressiveMediaSource.Factory(factory3).createMediaSource(ChannelUiKt.toMediaItem(streams[0])));
        }
        // REPEAT_MODE_ONE loops the current item indefinitely.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        // prepare comes after setMediaSource so the player loads this source; play then starts
        // once the player is ready.
        player.prepare();
        player.play();
        return unit;
    }
}
