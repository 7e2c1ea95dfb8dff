/*
 * Tests the video screen opened from a list item that carries only a link, title and kind, so the
 * screen must fetch the whole stream from a local Catalogue. One test checks the loaded details
 * and related videos, one the choice of stream, looping and fullscreen turning, and one that a
 * stream answering 404 shows an error and sends a "Playback" analytics event. The open helper puts
 * the stream entry and builds the activity, and playerView finds the PlayerView whose player the
 * checks read.
 */
package net.evbeno.vimdown.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import analytics.AnalyticsHolder;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.stream.VideoItem;
import app.ui3.ChannelUiKt;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.Catalogue;

@RunWith(RobolectricTestRunner.class)
public class YTVideoPlayerActivityTest {
    @Test
    public void loadsTheWholeStreamOfAListItem() throws Exception {
        try (Catalogue catalogue = new Catalogue()) {
            catalogue.put("youtube/stream/v1.json", """
                    {"name": "Sunday Morning", "uploader": "Chill Hop Music", "uploaderUrl": "https://www.youtube.com/@chillhop",
                     "viewCount": 1200, "description": "A slow start",
                     "videoStreams": [{"url": "media/v1-360.mp4", "format": "mp4", "width": 640, "height": 360}],
                     "related": [{"type": "stream", "url": "https://www.youtube.com/watch?v=v2", "name": "Rainy Night", "uploader": "Chill Hop Music"}]}
                    """);
            // As a list opens it: the item's data only, so the screen loads the rest.
            VideoItem item = new VideoItem(0, "https://www.youtube.com/watch?v=v1", "Sunday Morning", "video");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), YTVideoPlayerActivity.class)
                    .putExtra("key.stream", ChannelUiKt.toGroupModel(item));
            Robolectric.buildActivity(YTVideoPlayerActivity.class, intent).setup();

            // The related "Rainy Night" exists only in the fetched entry; its viewCount of 1200 is
            // expected to read "1,200 views".
            List<String> texts = Screens.waitFor("Rainy Night");
            assertTrue(texts.toString(), texts.contains("Sunday Morning"));
            assertTrue(texts.toString(), texts.contains("Chill Hop Music"));
            assertTrue(texts.toString(), texts.contains("1,200 views"));
            assertTrue(texts.toString(), texts.contains("Rainy Night"));
        }
    }

    /** The video screen of a whole stream (as a list opens it, then loaded) from the catalogue's entry. */
    private static ActivityController<YTVideoPlayerActivity> open(Catalogue catalogue, String json) {
        catalogue.put("youtube/stream/v1.json", json);
        VideoItem item = new VideoItem(0, "https://www.youtube.com/watch?v=v1", "Sunday Morning", "video");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YTVideoPlayerActivity.class)
                .putExtra("key.stream", ChannelUiKt.toGroupModel(item));
        return Robolectric.buildActivity(YTVideoPlayerActivity.class, intent).setup();
    }

    /** The online player's view on the screen, or null. */
    private static PlayerView playerView(View view) {
        // Depth-first, in child order: the first PlayerView met is returned, and null only when no
        // view of the tree is one.
        if (view instanceof PlayerView) {
            return (PlayerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PlayerView found = playerView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void playsTheBestStreamAndGoesFullscreen() throws Exception {
        try (Catalogue catalogue = new Catalogue()) {
            // A video without sound higher than those with sound is played with the best audio.
            ActivityController<YTVideoPlayerActivity> controller = open(catalogue, """
                    {"name": "Sunday Morning", "uploader": "Chill Hop Music",
                     "videoStreams": [{"url": "media/v1-360.mp4", "format": "mp4", "width": 640, "height": 360},
                                      {"url": "media/v1-720.mp4", "format": "mp4", "width": 1280, "height": 720},
                                      {"url": "media/v1-1080.mp4", "format": "mp4", "width": 1920, "height": 1080, "videoOnly": true}],
                     "audioStreams": [{"url": "media/v1.m4a", "format": "m4a", "bitrate": 128}]}
                    """);
            Activity activity = controller.get();
            Screens.waitFor("Chill Hop Music");
            PlayerView view = playerView(activity.getWindow().getDecorView());
            Player player = view.getPlayer();
            // The player may get its item after the screen shows, so the main looper is advanced
            // 50 ms at a time, at most 100 times; if no item came by then, the next line fails on
            // null.
            for (int i = 0; i < 100 && player.getCurrentMediaItem() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            String uri = player.getCurrentMediaItem().localConfiguration.uri.toString();
            // Of the three video streams only the 1080 one is videoOnly, yet it is expected over
            // the 720 one that has sound.
            assertTrue(uri, uri.endsWith("/media/v1-1080.mp4"));
            assertEquals(Player.REPEAT_MODE_ONE, player.getRepeatMode());

            // Fullscreen turns the screen to landscape; there, back turns it to portrait first.
            view.findViewById(androidx.media3.ui.R.id.exo_fullscreen).performClick();
            // The click only requests landscape; Robolectric does not turn the screen by itself.
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
            // New qualifiers plus a configuration change imitate the device turning; the title is
            // awaited again so the landscape screen is in place before back is pressed.
            RuntimeEnvironment.setQualifiers("+land");
            controller.configurationChange();
            Screens.waitFor("Sunday Morning");
            // The back press goes through the current activity's dispatcher and must only request
            // portrait, leaving the activity running.
            controller.get().getOnBackPressedDispatcher().onBackPressed();
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void aStreamThatFailsShowsWhyAndIsReported() throws Exception {
        // The FirebaseAnalytics instance is placed in AnalyticsHolder so the screen's report can
        // be read back; the finally block clears it even when a check fails.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        AnalyticsHolder.analytics = analytics;
        try (Catalogue catalogue = new Catalogue()) {
            // The catalogue serves no media: the stream's address answers 404.
            open(catalogue, """
                    {"name": "Sunday Morning", "uploader": "Chill Hop Music",
                     "videoStreams": [{"url": "media/gone.mp4", "format": "mp4", "width": 640, "height": 360}]}
                    """);
            List<String> texts = Screens.waitFor("This video cannot be played");
            assertTrue(texts.toString(), texts.contains("This video cannot be played"));
            Bundle report = null;
            // Events are scanned in order and the last "Playback" one is kept; if none was sent,
            // report stays null and the next line throws.
            for (Pair<String, Bundle> event : analytics.a.events) {
                if (event.first.equals("Playback")) {
                    report = event.second;
                }
            }
            assertEquals("online.failed", report.getString("action"));
            assertTrue(report.getString("message"), report.getString("message").startsWith("ExoPlaybackException: Source error"));
        } finally {
            AnalyticsHolder.analytics = null;
        }
    }
}
