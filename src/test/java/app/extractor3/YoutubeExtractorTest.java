/*
 * Checks that a watch link is routed to the YouTube extractor and turned into a Post from canned
 * stream JSON. Video and audio streams end up as formats of one media. The second test points the
 * remote config at a temp file that turns the download flag off. It then registers the extractor
 * in Router.registry and expects the link to be refused as blacklisted. tearDown resets both the
 * config source and the registry, because they outlive a test.
 */
package app.extractor3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;


import app.config.YoutubeDownloadEnabled;
import app.errors.UnsupportedUrlException;
import app.extractor.Post;
import app.extractor.Router;
import app.ui3.ChannelUiKt;

import configfetch.FetchHandler;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Catalogue;
import testing.RemoteConfigs;
import w7.c_2;


@RunWith(RobolectricTestRunner.class)
public class YoutubeExtractorTest {
    /**
     * The v query value is the id that selects the catalogue entry.
     */
    private static final String WATCH = "https://www.youtube.com/watch?v=abc123";

    @After
    public void tearDown() {
        // The system property and the static registry would otherwise carry the disabled flag and
        // the listed extractor into later tests.
        System.clearProperty(FetchHandler.SOURCE_PROPERTY);
        Router.registry.clear();
    }

    @Test
    public void watchLinkGivesPostWithItsFormats() throws Exception {
        try (Catalogue catalogue = new Catalogue()) {
            // The key youtube/stream/<id>.json uses the watch link's v value.
            catalogue.put("youtube/stream/abc123.json", """
                    {"name": "Deep Focus", "uploader": "Chill Hop", "uploadDate": "2024-03-01T12:00:00+02:00",
                     "videoStreams": [{"url": "https://cdn.example.com/720.mp4", "format": "mp4", "width": 1280, "height": 720}],
                     "audioStreams": [{"url": "https://cdn.example.com/a.m4a", "format": "m4a", "bitrate": 128}]}
                    """);

            Post post = Router.forUrl(WATCH).extract(URI.create(WATCH));

            assertEquals("Deep Focus", post.text);
            assertEquals("Chill Hop", post.userName);
            // One video stream and one audio stream give two formats, video first.
            assertEquals(2, post.media.get(0).formats.size());
            assertEquals("https://cdn.example.com/720.mp4", post.media.get(0).formats.get(0).url);
            // The second format is the 128 kbps m4a audio, whose task title is expected as "MP4 ·
            // 128 kbps".
            assertEquals("MP4 · 128 kbps", c_2.formatTitle(ChannelUiKt.formatTask(post, post.media.get(0), post.media.get(0).formats.get(1))));
        }
    }

    @Test
    public void youtubeIsBlacklistedWhenItsDownloadIsNotEnabled() throws Exception {
        File file = File.createTempFile("remote-config", ".json");
        // The flag is written as the string "false". The test expects it to read as Boolean false.
        Files.writeString(file.toPath(), "{\"yt_download_enabled\": \"false\"}");
        System.setProperty(FetchHandler.SOURCE_PROPERTY, file.getPath());
        RemoteConfigs.activate();

        // App.onCreate reads the flag and blacklists the extractor when it is off
        assertFalse((Boolean) YoutubeDownloadEnabled.INSTANCE.invoke());
        // Listing the extractor in Router.registry is what makes Router.forUrl refuse the link, as
        // the expected message below shows.
        Router.registry.add(YoutubeExtractor.INSTANCE);
        try {
            Router.forUrl(WATCH).extract(URI.create(WATCH));
            fail();
        } catch (UnsupportedUrlException expected) {
            assertEquals("Unsupported url: " + WATCH + ", because it under the blacklist", expected.getMessage());
        }
    }
}
