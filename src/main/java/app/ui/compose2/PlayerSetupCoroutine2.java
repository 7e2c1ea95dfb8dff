package app.ui.compose2;

import android.content.Context;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

import app.analytics.CoroutineResultKt;
import app.arrays.ArraysKt;
import app.function.TwoArgFunction;
import app.logging.AppLogger;
import app.media4.VideoDetails;
import app.player.analytics.PlayerAnalyticsCollector;
import app.player.datasource.DataSourceFactory;
import app.player.logging.PlaybackEventLogger;
import app.player.source.BaseSource;
import app.player.source.EnhancedStreamExtractor;
import app.player.source.ProgressiveSource;
import app.player.source.ProgressiveSourceFactory;
import app.player.util.Clocks;
import app.player.util.PlayerClock;
import app.ui3.ChannelUiKt;
import app.ui3.Unit;
import coroutines.Continuation;
import coroutines.core.CoroutineScope;
import coroutines.impl.SuspendLambdaBase;
import download.DownloadInfo;
import download.StreamInfo;

/**
 * Attaches listeners to the player, picks a stream for the given video, and hands the player a
 * media source built from it.
 */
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
        // Analytics and event logging are attached only when logging is enabled, with the
        // collector bound to the main looper.
        if (AppLogger.enabled) {
            PlayerClock clock = Clocks.DEFAULT;
            PlayerAnalyticsCollector analyticsCollector = new PlayerAnalyticsCollector(clock);
            Looper looper = Looper.getMainLooper();
            analyticsCollector.attachPlayer(player, looper);
            PlaybackEventLogger eventLogger = new PlaybackEventLogger();
            analyticsCollector.listeners.add(eventLogger);
            player.z(analyticsCollector);
        }
        player.z(new PlayerEventListener(2, player));
        Context context = this.context;
        DownloadInfo pickBestStream = ChannelUiKt.pickBestStream(context, settings);
        Unit unit = Unit.INSTANCE;
        // With no suitable stream the player gets no source, and the calls after it are skipped.
        if (pickBestStream == null) {
            return unit;
        }
        StreamInfo[] streams = pickBestStream.streams;
        String url = streams[0].url;
        StreamInfo streamInfo = (StreamInfo) ArraysKt.getOrNull(1, streams);
        String url2 = streamInfo != null ? streamInfo.url : null;
        // The first stream is logged as video and the second, if any, as audio.
        AppLogger.log("exoplayer", "play quality: " + pickBestStream.quality + ", video: " + url + ", audio: " + url2);
        if (streams.length == 0) {
            return unit;
        }
        // Separate video and audio streams are merged into one source
        if (streams.length > 1) {
            Object placeholderItem = EnhancedStreamExtractor.PLACEHOLDER_ITEM;
            DataSourceFactory factory = new DataSourceFactory(context);
            ProgressiveSource source = new ProgressiveSourceFactory(factory).create(ChannelUiKt.toMediaItem(streams[0]));
            DataSourceFactory factory2 = new DataSourceFactory(context);
            // Only the first two streams are used, and any further streams are ignored.
            BaseSource[] sources = {source, new ProgressiveSourceFactory(factory2).create(ChannelUiKt.toMediaItem(streams[1]))};
            player.b(new EnhancedStreamExtractor(sources));
        } else {
            DataSourceFactory factory3 = new DataSourceFactory(context);
            player.b(new ProgressiveSourceFactory(factory3).create(ChannelUiKt.toMediaItem(streams[0])));
        }
        // These calls run only after a source has been given to the player.
        player.F(1);
        player.d();
        player.A();
        return unit;
    }
}
