/*
 * Checks that DirectExtractor turns a plain video file link into a one-format Post without any
 * network stub, and that it declines page links and non-HTTP schemes.
 */
package app.extractor3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.extractor.Format;
import app.extractor.Post;

import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DirectExtractorTest {
    @Test
    public void directVideoLinkGivesOneFormatWithItsUrl() {
        // The path carries a 1280x720 segment and an upper-case .MP4 extension.
        URI uri = URI.create("https://cdn.example.com/media/1280x720/Clip.MP4");
        DirectExtractor extractor = new DirectExtractor();

        Post post = extractor.extract(uri);

        assertEquals("Direct", post.extractor);
        assertEquals("cdn.example.com", post.site);
        assertEquals("Clip.MP4", post.text);
        assertEquals(1, post.media.size());
        Format format = post.media.get(0).formats.get(0);
        assertEquals(1, post.media.get(0).formats.size());
        // The upper-case extension still maps to video/mp4.
        assertEquals("video/mp4", format.mimetype);
        assertEquals(uri.toString(), format.url);
        // Width and height are read from the 1280x720 path segment.
        assertEquals(1280, format.width);
        assertEquals(720, format.height);
    }

    @Test
    public void pageLinkIsNotTaken() {
        DirectExtractor extractor = new DirectExtractor();

        assertFalse(extractor.matches(URI.create("https://example.com/watch/page.html")));
        // An ftp link is refused even though it ends in .mp4.
        assertFalse(extractor.matches(URI.create("ftp://example.com/clip.mp4")));
        // A link that does not match gives null rather than an exception.
        assertNull(extractor.extract(URI.create("https://example.com/watch/page.html")));
    }
}
