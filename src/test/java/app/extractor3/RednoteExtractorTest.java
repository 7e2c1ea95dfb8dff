/*
 * Follows a short-link redirect to a note page and reads the video from the JSON state assigned to
 * window.__INITIAL_STATE__. The note's id comes from the redirect target, which can be an explore
 * path or a discovery/item path with a query. The state holds one stream list per codec. The test
 * expects one format per stream, H.264 first, with the video and audio codecs as the format note.
 * A short link whose reply has no Location must fail with "Lost location url".
 */
package app.extractor3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.core.ExtractorException;
import app.extractor.Post;
import app.extractor.Router;

import java.net.URI;

import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class RednoteExtractorTest {
    private static final String SHORT_LINK = "https://xhslink.com/a/Xy12Ab";

    /**
     * Builds one stream entry. The width is height × 9 / 16, so 1920 gives 1080 and 1280 gives
     * 720. The duration of 9000 is expected back on the media unchanged.
     */
    private static JSONObject stream(String codec, int height) throws Exception {
        return new JSONObject().put("masterUrl", "https://cdn.example.com/" + codec + ".mp4").put("size", 2048).put("videoCodec", codec)
                .put("audioCodec", "aac").put("qualityType", "HD").put("width", height * 9 / 16).put("height", height).put("format", "mp4").put("duration", 9000);
    }

    /** The note page's state: note 65a1f0 with an H.264 and an H.265 stream. */
    private static JSONObject noteState() throws Exception {
        // The note fields the test reads back: the title as text, the nickname as user name, and
        // time as the timestamp in milliseconds.
        JSONObject note = new JSONObject().put("title", "Trip").put("desc", "By the sea").put("time", 1700000000000L)
                .put("user", new JSONObject().put("userId", "u77").put("nickname", "Mei").put("avatar", "https://cdn.example.com/avatar.jpg"))
                .put("imageList", new JSONArray().put(new JSONObject().put("urlDefault", "https://cdn.example.com/cover.jpg")))
                .put("video", new JSONObject().put("media", new JSONObject().put("stream", new JSONObject()
                        .put("h264", new JSONArray().put(stream("h264", 1920))).put("h265", new JSONArray().put(stream("h265", 1280))))));
        // The note sits under noteDetailMap keyed by its id, so the extractor must look it up with
        // the id taken from the redirect URL.
        return new JSONObject().put("note", new JSONObject().put("noteDetailMap", new JSONObject().put("65a1f0", new JSONObject().put("note", note))));
    }

    @Test
    public void shortLinkGivesTheNoteVideoInEachCodec() throws Exception {
        JSONObject state = noteState();
        try (SiteServer ignored = new SiteServer(request -> {
            // The short-link host only redirects. The note page itself is served under the path of
            // the redirect target.
            if (SiteServer.host(request).equals("xhslink.com")) {
                return new MockResponse().setResponseCode(302).setHeader("Location", "https://www.xiaohongshu.com/explore/65a1f0");
            } else if (request.getPath().equals("/explore/65a1f0")) {
                return new MockResponse().setBody("<html><script>window.__INITIAL_STATE__=" + state + "</script></html>");
            }
            return null;
        })) {
            Post post = Router.forUrl(SHORT_LINK).extract(URI.create(SHORT_LINK));

            assertEquals("65a1f0", post.smid);
            assertEquals("Mei", post.userName);
            assertEquals("Trip", post.text);
            assertEquals(1700000000000L, post.timestamp);
            // The stream duration of 9000 comes back as is, with no seconds-to-milliseconds
            // scaling.
            assertEquals(9000L, post.media.get(0).duration);
            assertEquals("https://cdn.example.com/h264.mp4", post.media.get(0).formats.get(0).url);
            // The note joins the stream's videoCodec and audioCodec with a comma.
            assertEquals("h264,aac", post.media.get(0).formats.get(0).note);
            // The second format is the H.265 stream, which is 1280 high.
            assertEquals(1280, post.media.get(0).formats.get(1).height);
        }
    }

    @Test
    public void shortLinkToANoteWithAQueryGivesTheNote() throws Exception {
        JSONObject state = noteState();
        try (SiteServer ignored = new SiteServer(request -> {
            if (SiteServer.host(request).equals("xhslink.com")) {
                return new MockResponse().setResponseCode(302).setHeader("Location", "https://www.xiaohongshu.com/discovery/item/65a1f0?xsec_token=AB1");
            }
            // Every other request gets the note page. So this only passes if the id 65a1f0 is
            // taken from the discovery/item path and the xsec_token query is left out.
            return new MockResponse().setBody("<html><script>window.__INITIAL_STATE__=" + state + "</script></html>");
        })) {
            assertEquals("65a1f0", Router.forUrl(SHORT_LINK).extract(URI.create(SHORT_LINK)).smid);
        }
    }

    @Test
    public void shortLinkWithoutTargetFails() throws Exception {
        // An empty 200 reply with no Location header, so the short link resolves to nothing.
        try (SiteServer ignored = new SiteServer(request -> new MockResponse())) {
            new RednoteExtractorGroup().extract(URI.create(SHORT_LINK));
            fail();
        } catch (ExtractorException expected) {
            // The group wraps the failure, so the message is checked on the cause.
            assertEquals("Lost location url", expected.getCause().getMessage());
        }
    }
}
