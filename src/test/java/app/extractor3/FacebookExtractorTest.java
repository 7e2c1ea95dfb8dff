/*
 * Tests Facebook video extraction from the prefetched Relay data embedded in a watch page served
 * by a SiteServer stub. watchPage nests the video object inside ScheduledServerJS, __bbox,
 * RelayPrefetchedStreamCache and a preloader result, behind an empty data-sjs script, so the
 * extractor must walk past the first script to find the data. Reel and share links both have to
 * reach the watch page, and a page with only a login form must end in an ExtractorException whose
 * root cause is a RateLimitException.
 */
package app.extractor3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.core.ExtractorException;
import app.errors.RateLimitException;
import app.extractor.Post;
import app.extractor.Router;
import app.ui3.ChannelUiKt;

import java.net.URI;

import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.SiteServer;
import w7.c_2;

@RunWith(RobolectricTestRunner.class)
public class FacebookExtractorTest {
    /** A watch page whose prefetched Relay data holds the video in SD and HD. */
    private static String watchPage(String id) throws Exception {
        // length_in_second 12.5 is expected to come back as a duration of 12500 milliseconds.
        JSONObject video = new JSONObject().put("id", id).put("length_in_second", 12.5)
                .put("playable_url", "https://cdn.example.com/" + id + "_sd.mp4").put("playable_url_quality_hd", "https://cdn.example.com/" + id + "_hd.mp4")
                .put("owner", new JSONObject().put("id", "100").put("name", "Bob")).put("title", new JSONObject().put("text", "A reel"))
                .put("preferred_thumbnail", new JSONObject().put("image", new JSONObject().put("uri", "https://cdn.example.com/thumb.jpg")));
        JSONObject result = new JSONObject().put("__bbox", new JSONObject().put("complete", true)
                .put("result", new JSONObject().put("data", new JSONObject().put("video", video))));
        // The fourth element pairs the preloader name with its result, which holds the video under
        // __bbox.result.data.
        JSONArray relay = new JSONArray().put("RelayPrefetchedStreamCache").put("next").put(new JSONArray())
                .put(new JSONArray().put("adp_CometVideoHomeRootQueryRelayPreloader_1").put(result));
        JSONArray handle = new JSONArray().put("ScheduledServerJS").put("handle").put(JSONObject.NULL)
                .put(new JSONArray().put(new JSONObject().put("__bbox", new JSONObject().put("require", new JSONArray().put(relay)))));
        JSONObject script = new JSONObject().put("require", new JSONArray().put(handle));
        // The first data-sjs script has an empty require list, so the video is found only in the
        // second.
        return "<html><script type=\"application/json\" data-sjs>{\"require\":[]}</script>"
                + "<script type=\"application/json\" data-content-len=\"900\" data-sjs>" + script + "</script></html>";
    }

    @Test
    public void reelAndShareLinksGiveTheVideoOfTheirWatchPage() throws Exception {
        String page = watchPage("1234567890");
        try (SiteServer ignored = new SiteServer(request -> {
            // Only the watch page for id 1234567890 is served; the reel link works only if it is
            // mapped to this path.
            if (request.getPath().equals("/watch/?v=1234567890")) {
                // A HEAD request (the share link's redirect being followed) gets no body.
                return request.getMethod().equals("HEAD") ? new MockResponse() : new MockResponse().setBody(page);
            } else if (request.getPath().equals("/share/v/AbC12/")) {
                // The share link answers with a 302 to the same watch page.
                return new MockResponse().setResponseCode(302).setHeader("Location", "https://www.facebook.com/watch/?v=1234567890");
            }
            return null;
        })) {
            String reel = "https://www.facebook.com/reel/1234567890";
            Post post = Router.forUrl(reel).extract(URI.create(reel));

            // source stays the link that was given, not the watch page it led to.
            assertEquals(reel, post.source);
            assertEquals("1234567890", post.smid);
            assertEquals("Bob", post.userName);
            assertEquals("A reel", post.text);
            assertEquals(12500L, post.media.get(0).duration);
            // HD comes first and SD second.
            assertEquals("https://cdn.example.com/1234567890_hd.mp4", post.media.get(0).formats.get(0).url);
            assertEquals("https://cdn.example.com/1234567890_sd.mp4", post.media.get(0).formats.get(1).url);
            // The test expects the title "MP4 · SD" for the SD format.
            assertEquals("MP4 · SD", c_2.formatTitle(ChannelUiKt.formatTask(post, post.media.get(0), post.media.get(0).formats.get(1))));

            String share = "https://www.facebook.com/share/v/AbC12/";
            assertEquals(share, Router.forUrl(share).extract(URI.create(share)).source);
        }
    }

    @Test
    public void pageWithoutTheVideoIsNotFound() throws Exception {
        // Every request gets a page with only a login form, so no Relay data can be found.
        try (SiteServer ignored = new SiteServer(request -> new MockResponse().setBody("<html><form id=\"login_form\"></form></html>"))) {
            new ExtractorRegistry().extract(URI.create("https://www.facebook.com/reel/42"));
            fail();
        } catch (ExtractorException expected) {
            // Walks the cause chain down to the innermost exception.
            Throwable cause = expected;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            // A page without the video is expected to end in a RateLimitException at the root.
            assertTrue(cause instanceof RateLimitException);
        }
    }
}
