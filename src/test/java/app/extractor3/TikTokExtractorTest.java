/*
 * Follows a short link that 301-redirects to a video page. It reads the item from the rehydration
 * JSON in the script with id __UNIVERSAL_DATA_FOR_REHYDRATION__. The page sets a ttwid cookie, and
 * the test expects it on the video formats. The expected formats are each bitrate variant in
 * order, then the download address, with the music as a second media. A nonzero statusCode in the
 * page data must fail the extraction, and the innermost cause carries the status.
 */
package app.extractor3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.core.ExtractorException;
import app.extractor.Format;
import app.extractor.Post;
import app.extractor.Router;

import java.net.URI;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class TikTokExtractorTest {
    private static final String SHORT_LINK = "https://vm.tiktok.com/ZMabc123/";

    /** A video page whose rehydration data holds the status and a video in the given bitrates. */
    private static String videoPage(int statusCode, String... variantUrls) throws Exception {
        // Each URL becomes one bitrate entry with the same bitrate, codec and size, so only the
        // list order tells them apart.
        JSONArray bitrates = new JSONArray();
        for (String url : variantUrls) {
            bitrates.put(new JSONObject().put("Bitrate", 1000).put("CodecType", "h264")
                    .put("PlayAddr", new JSONObject().put("UrlList", new JSONArray().put(url)).put("Width", 720).put("Height", 1280)));
        }
        // The duration of 15 is in seconds. The cover, the download address and the music URL are
        // each checked by the first test.
        JSONObject item = new JSONObject().put("desc", "a dance").put("author", new JSONObject().put("uniqueId", "alice"))
                .put("video", new JSONObject().put("duration", 15).put("cover", "https://cdn.example.com/cover.jpg").put("bitrateInfo", bitrates)
                        .put("downloadAddr", "https://cdn.example.com/download.mp4"))
                .put("music", new JSONObject().put("playUrl", "https://cdn.example.com/sound.mp3").put("duration", 15));
        // The statusCode is read from the page data, not from HTTP. The HTTP reply stays 200 even
        // for the failing case.
        JSONObject detail = new JSONObject().put("statusCode", statusCode).put("itemInfo", new JSONObject().put("itemStruct", item));
        JSONObject data = new JSONObject().put("__DEFAULT_SCOPE__", new JSONObject().put("webapp.video-detail", detail));
        return "<html><script id=\"__UNIVERSAL_DATA_FOR_REHYDRATION__\" type=\"application/json\">" + data + "</script></html>";
    }

    /**
     * The short-link host redirects to the video path. The video path serves the page and sets
     * ttwid. Any other request gets null from the handler.
     */
    private static SiteServer tiktok(String page) throws Exception {
        return new SiteServer(request -> {
            if (SiteServer.host(request).equals("vm.tiktok.com")) {
                return new MockResponse().setResponseCode(301).setHeader("Location", "https://www.tiktok.com/@alice/video/7301");
            }
            if (request.getPath().equals("/@alice/video/7301")) {
                return new MockResponse().setHeader("Set-Cookie", "ttwid=abc; Path=/").setBody(page);
            }
            return null;
        });
    }

    @Test
    public void shortLinkGivesTheVideoInEachBitrateAndItsSound() throws Exception {
        String page = videoPage(0, "https://cdn.example.com/v720.mp4", "https://cdn.example.com/v540.mp4");
        try (SiteServer ignored = tiktok(page)) {
            Post post = Router.forUrl(SHORT_LINK).extract(URI.create(SHORT_LINK));

            // The smid is the numeric id at the end of the redirect target's /@alice/video/ path.
            assertEquals("7301", post.smid);
            assertEquals("alice", post.userName);
            assertEquals("https://cdn.example.com/cover.jpg", post.cover);
            List<Format> video = post.media.get(0).formats;
            // A duration of 15 seconds becomes 15000 milliseconds.
            assertEquals(15000L, post.media.get(0).duration);
            assertEquals("https://cdn.example.com/v720.mp4", video.get(0).url);
            assertEquals("https://cdn.example.com/v540.mp4", video.get(1).url);
            // The downloadAddr is added as a third format after the two bitrate variants.
            assertEquals("https://cdn.example.com/download.mp4", video.get(2).url);
            // The cookie set by the page is sent on in each format's headers. The fetches need it,
            // not only the page request.
            assertEquals("ttwid=abc", video.get(0).headers.get("Cookie"));
            // The music's playUrl becomes the only format of the second media.
            assertEquals("https://cdn.example.com/sound.mp3", post.media.get(1).formats.get(0).url);
        }
    }

    @Test
    public void pageWithAnErrorStatusFailsTheExtraction() throws Exception {
        // Status 10204 with no variants at all, so the status check has to fail before any formats
        // matter.
        try (SiteServer ignored = tiktok(videoPage(10204))) {
            new TiktokExtractorGroup().extract(URI.create(SHORT_LINK));
            fail();
        } catch (ExtractorException expected) {
            // The failure is wrapped at least once, so the loop walks to the root cause, which
            // carries the status message.
            Throwable cause = expected;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertEquals("Failed with wrong status: 10204", cause.getMessage());
        }
    }
}
