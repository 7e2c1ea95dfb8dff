/*
 * Checks a video page end to end against a local site server. The page embeds a numbered flashvars
 * script whose media definition points at a second URL. That second response holds the actual
 * quality list. The test also checks that the second request carries the age cookie together with
 * the session cookie the page set. A 404 on every request must end in a RateLimitException.
 */
package app.extractor3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.errors.RateLimitException;
import app.extractor.Post;
import app.extractor.Router;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class PornhubExtractorTest {
    /**
     * The viewkey query value is what the test expects back as the post's smid.
     */
    private static final String URL = "https://www.pornhub.com/view_video.php?viewkey=ph5f0a1b2c";

    @Test
    public void videoPageGivesTheFormatsOfItsMediaList() throws Exception {
        // The body of the get_media reply. The formats must keep this order: the 720p entry first,
        // then 480p.
        JSONArray qualities = new JSONArray()
                .put(new JSONObject().put("videoUrl", "https://cdn.example.com/720P_4000K.mp4").put("width", 1280).put("height", 720))
                .put(new JSONObject().put("videoUrl", "https://cdn.example.com/480P_2000K.mp4").put("width", 854).put("height", 480));
        // The page only names get_media, so the formats can only come from the second request. The
        // duration is in seconds here.
        JSONObject flashvars = new JSONObject().put("video_title", "A title").put("video_duration", 95)
                .put("mediaDefinitions", new JSONArray().put(new JSONObject().put("videoUrl", "https://www.pornhub.com/video/get_media?s=xyz")));
        // The page supplies the channel name through the anchor with data-label="channel". The
        // numbered flashvars variable sits inside a script.
        String page = "<html><div class=\"userAvatar\"><img src=\"https://cdn.example.com/avatar.jpg\" alt=\"\"></div>"
                + "<a href=\"/channels/c\" data-label=\"channel\" class=\"bolded\">Channel C</a>"
                + "<script>var flashvars_4211 = " + flashvars + ";</script></html>";
        List<RecordedRequest> mediaRequests = new ArrayList<>();
        try (SiteServer ignored = new SiteServer(request -> {
            if (request.getPath().startsWith("/view_video.php")) {
                // The session cookie is set here so the test can check that it is sent on to
                // get_media.
                return new MockResponse().setHeader("Set-Cookie", "session=s1; path=/").setBody(page);
            }
            if (request.getPath().startsWith("/video/get_media")) {
                mediaRequests.add(request);
                return new MockResponse().setBody(qualities.toString());
            }
            return null;
        })) {
            Post post = Router.forUrl(URL).extract(URI.create(URL));

            assertEquals("ph5f0a1b2c", post.smid);
            assertEquals("A title", post.text);
            assertEquals("Channel C", post.userName);
            // The duration of 95 seconds comes back in milliseconds: 95 × 1000 = 95000.
            assertEquals(95000L, post.media.get(0).duration);
            assertEquals(2, post.media.get(0).formats.size());
            assertEquals("https://cdn.example.com/720P_4000K.mp4", post.media.get(0).formats.get(0).url);
            assertEquals(720, post.media.get(0).formats.get(0).height);
            assertEquals("video/mp4", post.media.get(0).formats.get(1).mimetype);
            // Both cookies must be on the get_media request: age_verified=1 added by the
            // extractor, and session=s1 taken from the page's Set-Cookie.
            assertTrue(mediaRequests.get(0).getHeader("Cookie").contains("age_verified=1"));
            assertTrue(mediaRequests.get(0).getHeader("Cookie").contains("session=s1"));
        }
    }

    /**
     * Every request gets a 404 here, and the test expects the extractor to turn that into a
     * RateLimitException.
     */
    @Test(expected = RateLimitException.class)
    public void missingVideoIsNotFound() throws Exception {
        try (SiteServer ignored = new SiteServer(request -> new MockResponse().setResponseCode(404))) {
            new PornhubExtractor().extract(URI.create(URL));
        }
    }
}
