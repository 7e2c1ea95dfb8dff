/*
 * Makes real media files with the ffmpeg command from lavfi test sources, wraps each one as a
 * DownloadInfo from the download manager's settings builder, and opens the music, offline video
 * and photo players on them under Robolectric. The players get their list as MediaItem bundles
 * under key.medias and a start position under key.index; the photo carousel gets plain paths
 * instead. setUp points AppContext and AppSettings at the test application and a "test"
 * preferences file, and it initializes the download manager, which file needs for its builder.
 */
package net.evbeno.vimdown.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.ui.PlayerControlView;

import analytics.AnalyticsHolder;
import app.config.AppSettings;
import app.ui.downloads.ActivityNames;
import appstate.AppContext;
import com.google.firebase.analytics.FirebaseAnalytics;
import download.DownloadInfo;
import download.DownloadInfoBuilder;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import testing.ScreenTexts;

/** The players on downloaded files made with ffmpeg: what they show and what their controls do. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() {
        AppContext.application = RuntimeEnvironment.getApplication();
        AppSettings.prefs = AppContext.application.getSharedPreferences("test", 0);
        // Initialized here because file takes its builder from proxy.getSettings().
        app.download.core.DownloadManagerHolder.proxy.initialize(AppContext.application);
    }

    /** A file made by ffmpeg from a test source (e.g. "sine=d=1"), as a downloaded task. */
    private DownloadInfo file(String name, String mimeType, String... source) throws Exception {
        File out = new File(temp.getRoot(), name);
        // The command has four fixed arguments, then the source, then the output:
        // "-f","lavfi","-i","sine=d=1" gives 9 entries, with the output at index 8.
        String[] command = new String[source.length + 5];
        command[0] = "ffmpeg";
        command[1] = "-y";
        command[2] = "-loglevel";
        command[3] = "error";
        System.arraycopy(source, 0, command, 4, source.length);
        command[command.length - 1] = out.getPath();
        // inheritIO shows ffmpeg's errors in the test output, and a non-zero exit fails the test
        // before any task is built.
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
        DownloadInfoBuilder builder = app.download.core.DownloadManagerHolder.proxy.getSettings();
        builder.source = "https://cdn.example.com/" + name;
        builder.filename = name;
        builder.filepath = out.getPath();
        builder.mimeType = mimeType;
        return builder.build();
    }

    private static Intent playerIntent(Class<?> player, int index, DownloadInfo... items) {
        Parcelable[] medias = new Parcelable[items.length];
        for (int i = 0; i < items.length; i++) {
            MediaItem item = ActivityNames.toMediaItem(items[i]);
            // toBundleIncludeLocalConfiguration keeps the local configuration, such as the URI and
            // MIME type, which the player needs to open the file.
            medias[i] = item.toBundleIncludeLocalConfiguration();
        }
        return new Intent(RuntimeEnvironment.getApplication(), player).putExtra("key.medias", medias).putExtra("key.index", index);
    }

    @Test
    public void musicPlayerShowsTheTrackNextMovesOnAndRepeatTogglesToOne() throws Exception {
        DownloadInfo first = file("first.m4a", "audio/mp4", "-f", "lavfi", "-i", "sine=d=1");
        DownloadInfo second = file("second.m4a", "audio/mp4", "-f", "lavfi", "-i", "sine=f=880:d=1");
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        AnalyticsHolder.analytics = analytics;
        // Index 0 starts the player on first.m4a.
        MusicPlayerActivity activity = Robolectric.buildActivity(MusicPlayerActivity.class, playerIntent(MusicPlayerActivity.class, 0, first, second))
                .setup().get();
        assertTrue(ScreenTexts.waitFor("first.m4a").toString(), ScreenTexts.all().contains("first.m4a"));
        // The track starting is reported with its title.
        AnalyticsHolder.analytics = null;
        // The last recorded event's parameter Bundle holds the action and the title.
        Bundle start = analytics.a.events.get(analytics.a.events.size() - 1).second;
        assertEquals("start", start.getString("action"));
        assertEquals("first.m4a", start.getString("title"));

        activity.findViewById(androidx.media3.ui.R.id.exo_next).performClick();
        List<String> texts = ScreenTexts.waitFor("second.m4a");
        assertTrue(texts.toString(), texts.contains("second.m4a"));

        // The player repeats the whole list; the toggle then offers repeating one track.
        activity.findViewById(androidx.media3.ui.R.id.exo_repeat_toggle).performClick();
        PlayerControlView controls = activity.findViewById(androidx.media3.ui.R.id.exo_controller);
        assertEquals(PlayerControlView.class, controls.getClass());
        // 1 is RepeatModeUtil.REPEAT_TOGGLE_MODE_ONE, so after the click the toggle offers only
        // repeating one track.
        assertEquals(1, controls.getRepeatToggleModes());
    }

    @Test
    public void offlineVideoPlayerShowsTheVideoAndSharesItsFile() throws Exception {
        DownloadInfo first = file("first.mp4", "video/mp4", "-f", "lavfi", "-i", "testsrc=d=1:s=160x120");
        DownloadInfo second = file("second.mp4", "video/mp4", "-f", "lavfi", "-i", "testsrc=d=1:s=160x120");
        OfflineVideoPlayerActivity activity = Robolectric.buildActivity(OfflineVideoPlayerActivity.class,
                playerIntent(OfflineVideoPlayerActivity.class, 1, first, second)).setup().get();
        assertTrue(ScreenTexts.waitFor("second.mp4").toString(), ScreenTexts.all().contains("second.mp4"));

        ScreenTexts.click("Share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("file://" + second.filepath, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aMissingFileShowsWhyItCannotPlay() throws Exception {
        DownloadInfo gone = file("gone.m4a", "audio/mp4", "-f", "lavfi", "-i", "sine=d=1");
        // The file is deleted only after the task has been built, so the task still points at a
        // path that no longer exists.
        new File(gone.filepath).delete();
        Robolectric.buildActivity(MusicPlayerActivity.class, playerIntent(MusicPlayerActivity.class, 0, gone)).setup();

        // The player works on its own thread by the clock: time passes until the load fails.
        for (int i = 0; i < 100 && !ScreenTexts.all().contains("The file is missing"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<String> texts = ScreenTexts.all();
        assertTrue(texts.toString(), texts.contains("The file is missing"));
    }

    /**
     * Native graphics mode decodes and draws the JPEG images that the carousel shows.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // as the start command draws
    public void photoCarouselOpensAtThePhotoTapped() throws Exception {
        // -frames:v 1 writes a single frame, which makes a still image.
        DownloadInfo first = file("first.jpg", "image/jpeg", "-f", "lavfi", "-i", "testsrc=s=64x48", "-frames:v", "1");
        DownloadInfo second = file("second.jpg", "image/jpeg", "-f", "lavfi", "-i", "testsrc=s=64x48", "-frames:v", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoCarouselActivity.class)
                .putExtra("key.paths", new String[]{second.filepath, first.filepath})
                .putExtra("key.index", 1);
        Robolectric.buildActivity(PhotoCarouselActivity.class, intent).setup();

        List<String> texts = ScreenTexts.waitFor("first.jpg");
        assertTrue(texts.toString(), texts.contains("first.jpg"));
    }
}
