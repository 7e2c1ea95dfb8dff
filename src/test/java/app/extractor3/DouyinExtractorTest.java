/*
 * Tests Douyin extraction through the snapdouyin.app flow served by a SiteServer stub. The stub's
 * root page sets a PHPSESSID cookie and holds a hidden token; the API answers only a form that
 * carries that token and the link's hash and comes with the cookie, so the extractor must load the
 * page first. Each media URL is then a /dl link that redirects to a CDN file, and the tests expect
 * the final file URLs in the Post, or an ExtractorException with the service's message.
 */
package app.extractor3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.core.ExtractorException;
import app.extractor.Format;
import app.extractor.Post;
import app.extractor.Router;

import java.net.URI;
import java.net.URLEncoder;
import java.util.Base64;

import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class DouyinExtractorTest {
    private static final String URL = "https://www.douyin.com/video/7301234567890";

    /** snapdouyin.app: its page gives a token, and its API answers a form carrying the token and the link's hash. */
    private static SiteServer snapDouyin(JSONObject answer) throws Exception {
        // For this 42-character link the middle part is 42 + 1000 = 1042, between the Base64 of
        // the link and the Base64 of "aio-dl".
        String hash = Base64.getEncoder().encodeToString(URL.getBytes()) + (URL.length() + 1000) + Base64.getEncoder().encodeToString("aio-dl".getBytes());
        // Fields go in the order url, token, hash, with token 9f8e7d taken from the page's hidden
        // input.
        String form = "url=" + URLEncoder.encode(URL, "UTF-8") + "&token=9f8e7d&hash=" + hash;
        return new SiteServer(request -> {
            String path = request.getPath();
            if (path.equals("/")) {
                return new MockResponse().setHeader("Set-Cookie", "PHPSESSID=p1; path=/")
                        .setBody("<form><input id=\"token\" type=\"hidden\" name=\"token\" value=\"9f8e7d\"></form>");
            } else if (path.equals("/wp-json/mx-downloader/video-data/") && request.getBody().readUtf8().equals(form)
                    && "PHPSESSID=p1".equals(request.getHeader("Cookie"))) {
                return new MockResponse().setBody(answer.toString());
            } else if (path.startsWith("/dl?id=")) {
                // substring(7) drops the seven characters of "/dl?id=", so /dl?id=1 redirects to
                // douyin_1.mp4.
                return new MockResponse().setResponseCode(302).setHeader("Location", "https://cdn.example.com/douyin_" + path.substring(7) + ".mp4");
            } else if (path.startsWith("/douyin_")) {
                // The redirect target answers with an empty 200.
                return new MockResponse();
            }
            return null;
        });
    }

    @Test
    public void videoLinkGivesTheServiceFormatsWithAndWithoutWatermark() throws Exception {
        // Two entries: hd_1080p without watermark first, then the watermarked one.
        JSONObject answer = new JSONObject().put("title", "Dance").put("thumbnail", "https://cdn.example.com/thumb.jpg")
                .put("medias", new JSONArray()
                        .put(new JSONObject().put("url", "https://sv1.tweetgo.app/dl?id=1").put("quality", "hd_1080p").put("extension", "mp4").put("size", 4096))
                        .put(new JSONObject().put("url", "https://sv1.tweetgo.app/dl?id=2").put("quality", "watermark").put("extension", "mp4").put("size", 5120)));
        try (SiteServer ignored = snapDouyin(answer)) {
            Post post = Router.forUrl(URL).extract(URI.create(URL));

            // The user id is taken from the number at the end of the video link.
            assertEquals("7301234567890", post.userId);
            assertEquals("Dance", post.text);
            Format clean = post.media.get(0).formats.get(0);
            Format marked = post.media.get(0).formats.get(1);
            // The URL is where the /dl link redirects, not the tweetgo.app link from the answer.
            assertEquals("https://cdn.example.com/douyin_1.mp4", clean.url);
            // The codec is the quality label upper-cased.
            assertEquals("HD_1080P", clean.codec);
            assertFalse(clean.streamable);
            assertEquals("https://cdn.example.com/douyin_2.mp4", marked.url);
            // Only the watermarked entry is expected to be streamable.
            assertTrue(marked.streamable);
            assertEquals(5120L, marked.size);
        }
    }

    @Test
    public void serviceErrorFailsTheExtraction() throws Exception {
        try (SiteServer ignored = snapDouyin(new JSONObject().put("code", 400).put("message", "Video not found"))) {
            // TwitterMediaExtractorGroup is given the Douyin link directly here, not through
            // Router.
            new TwitterMediaExtractorGroup().extract(URI.create(URL));
            fail();
        } catch (ExtractorException expected) {
            // The message is "Bad response. message: " followed by the service's own message
            // field.
            assertEquals("Bad response. message: Video not found", expected.getMessage());
        }
    }
}
