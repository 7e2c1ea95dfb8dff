/*
 * Prepares playback for the carousel wrapper in one coroutine step: it attaches listeners,
 * resolves download info for the repository, builds a media source from one stream or a merged
 * video and audio pair, and then calls F(0), d() and A() on the wrapper. The listeners are
 * attached before any early return, so they stay registered even when no source is set.
 */
package app.ui.compose2;

import android.content.Context;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

import app.util.AppLogger;
import download.DownloadInfo;
import download.StreamInfo;

public final class PlayerSetupCoroutine extends C7.i_2 implements J7.e_2 {
    public final ExoPlayerDelegate $controller;
    public final N9.g_2 $repository;
    public final Context $context;
    public final CarouselController $host;

    public PlayerSetupCoroutine(ExoPlayerDelegate $controller2, N9.g_2 $repository2, Context $context2, CarouselController $host2, A7.e_2 $completion) {
        super(2, $completion);
        this.$controller = $controller2;
        this.$repository = $repository2;
        this.$context = $context2;
        this.$host = $host2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((PlayerSetupCoroutine) q((U7.A_2) obj, (A7.e_2) obj2)).t(kotlin.Unit.INSTANCE);
    }

    @Override
    public final A7.e_2 q(Object $result, A7.e_2 continuation) {
        return new PlayerSetupCoroutine(this.$controller, this.$repository, this.$context, this.$host, continuation);
    }

    @Override
    public final Object t(Object result) {
        B5.t0_2.c0(result);
        if (AppLogger.enabled) {
            // in debug builds every player event is logged
            d2.x_2 clock = d2.a_2.a;
            i2.w_2 analyticsCollector = new i2.w_2(clock);
            // The collector is bound to the wrapper on the main looper and gets the s2.a_2 logger
            // before it is added as a listener.
            analyticsCollector.S(this.$controller, Looper.getMainLooper());
            s2.a_2 eventLogger = new s2.a_2();
            analyticsCollector.T.a(eventLogger);
            this.$controller.z(analyticsCollector);
        }
        this.$controller.z(new PlaybackListener(this.$controller, this.$host));
        Context context = this.$context;
        // A null result or an empty stream array returns Unit with listeners attached but no
        // source set.
        DownloadInfo downloadInfo = w7.c_2.v0(context, this.$repository);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (downloadInfo == null) {
            return unit;
        }
        StreamInfo[] streams = downloadInfo.streams;
        if (streams.length == 0) {
            return unit;
        }
        String videoUrl = streams[0].url;
        StreamInfo audioStream = (StreamInfo) H7.c_2.M1(1, streams);
        // audioUrl is null when M1 returns null; it is used only in the log line.
        String audioUrl = audioStream != null ? audioStream.url : null;
        AppLogger.log("exoplayer", "play quality: " + downloadInfo.quality + ", video: " + videoUrl + ", audio: " + audioUrl);
        if (streams.length == 0) {
            return unit;
        }
        ExoPlayer player = this.$controller.player;
        // With three streams, streams[0] is used as video and streams[1] as audio, and streams[2]
        // onward are unused; with one stream only streams[0] is played.
        if (streams.length > 1) {
            // separate video and audio streams are merged into one source
            f2.m_2 videoDataSourceFactory = new f2.m_2(context);
            o2.U_2 videoSource = new o2.T_2(videoDataSourceFactory).f(w7.c_2.j1(streams[0]));
            f2.m_2 audioDataSourceFactory = new f2.m_2(context);
            o2.a_2[] sources = {videoSource, new o2.T_2(audioDataSourceFactory).f(w7.c_2.j1(streams[1]))};
            player.b(new o2.J_2(sources));
        } else {
            f2.m_2 dataSourceFactory = new f2.m_2(context);
            player.b(new o2.T_2(dataSourceFactory).f(w7.c_2.j1(streams[0])));
        }
        // These run only after b() has set the source, and all three go through the wrapper to the
        // wrapped player.
        this.$controller.F(0);
        this.$controller.d();
        this.$controller.A();
        return unit;
    }
}
