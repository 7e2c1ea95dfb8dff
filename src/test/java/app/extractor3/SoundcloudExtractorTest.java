/*
 * Reads tracks from canned stream JSON held in a test catalogue instead of from the network. The
 * JSON gives the title, uploader, upload time and audio streams. The test expects each stream as a
 * format with a MIME type derived from its format name. An error field in the JSON must surface as
 * a ContentUnavailableException with the site's message. Only user/track links are claimed by
 * matches.
 */
package app.extractor3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.errors.ContentUnavailableException;
import app.extractor.Format;
import app.extractor.Post;

import java.net.URI;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Catalogue;

@RunWith(RobolectricTestRunner.class)
public class SoundcloudExtractorTest {
    /**
     * A user/track path. The catalogue key below repeats these two segments.
     */
    private static final URI TRACK = URI.create("https://soundcloud.com/nightdrive/city-lights");

    @Test
    public void trackLinkGivesPostWithItsAudioFormats() throws Exception {
        try (Catalogue catalogue = new Catalogue()) {
            // The key soundcloud/stream/<user>/<track>.json mirrors the track path, so a different
            // link would not find this entry.
            catalogue.put("soundcloud/stream/nightdrive/city-lights.json", """
                    {"name": "City Lights", "streamType": "audio", "uploader": "Night Drive",
                     "uploaderUrl": "https://soundcloud.com/nightdrive", "duration": 214,
                     "uploadDate": "2024-03-01T10:00:00Z",
                     "audioStreams": [
                       {"url": "https://cdn.example.com/city-lights.opus", "format": "opus", "bitrate": 64},
                       {"url": "https://cdn.example.com/city-lights.mp3", "format": "mp3", "bitrate": 128}]}
                    """);

            Post post = new SoundcloudExtractor().extract(TRACK);

            assertEquals("soundcloud.com", post.site);
            assertEquals("City Lights", post.text);
            assertEquals("Night Drive", post.userName);
            // The ISO upload time with a Z offset is expected as epoch milliseconds in UTC.
            assertEquals(1709287200000L, post.timestamp);
            List<Format> formats = post.media.get(0).formats;
            assertEquals(2, formats.size());
            // The 128 kbps mp3 comes first even though it is listed second, and it is typed
            // audio/mpeg. The 64 kbps opus follows as audio/ogg.
            assertEquals("audio/mpeg", formats.get(0).mimetype);
            assertEquals("https://cdn.example.com/city-lights.mp3", formats.get(0).url);
            assertEquals("audio/ogg", formats.get(1).mimetype);
        }
    }

    @Test
    public void withheldTrackFailsWithTheSitesMessage() throws Exception {
        try (Catalogue catalogue = new Catalogue()) {
            // The JSON has only an error field, and its text must become the exception message
            // word for word.
            catalogue.put("soundcloud/stream/nightdrive/city-lights.json", "{\"error\": \"Not available in your country\"}");
            try {
                new SoundcloudExtractor().extract(TRACK);
                fail();
            } catch (ContentUnavailableException e) {
                assertEquals("Not available in your country", e.getMessage());
            }
        }
    }

    @Test
    public void onlyTrackLinksMatch() {
        SoundcloudExtractor extractor = new SoundcloudExtractor();
        // Only the user/track shape is claimed. A user page, a sets playlist and the two-segment
        // discover page are all refused.
        assertTrue(extractor.matches(TRACK));
        assertFalse(extractor.matches(URI.create("https://soundcloud.com/nightdrive")));
        assertFalse(extractor.matches(URI.create("https://soundcloud.com/nightdrive/sets/best-of")));
        assertFalse(extractor.matches(URI.create("https://soundcloud.com/discover/new")));
    }
}
