/*
 * Tests CharitarianExtractor, which hands a link to one of its service-backed extractors, against
 * a SiteServer stub. The download4cc helper answers only the parse call for a fixed TikTok link
 * plus a TikTok page with no video, so routing that link through Router must land on the service.
 * The other tests check that an "Unsupported URL" answer yields null and changes the priority of
 * the list entry at index 1, and that the SaveTheVideo path turns a completed task result into a
 * Post.
 */
package app.extractor3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.extractor.Post;
import app.extractor.Router;

import java.net.URI;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class CharitarianExtractorTest {
    private static final String TIKTOK = "https://www.tiktok.com/@bob/video/7309";

    /** download4.cc answering its parse call for the TikTok link; the TikTok page itself holds no video. */
    private static SiteServer download4cc(JSONObject answer) throws Exception {
        // Only this exact path, with the TikTok link URL-encoded as the address parameter, gets
        // the given answer.
        String parse = "/media/parse?address=" + URLEncoder.encode(TIKTOK, "UTF-8");
        return new SiteServer(request -> {
            if (SiteServer.host(request).equals("www.download4.cc") && request.getPath().equals(parse)) {
                return new MockResponse().setBody(answer.toString());
            } else if (SiteServer.host(request).equals("www.tiktok.com")) {
                // The TikTok page carries just a title, so nothing can be taken from the page
                // itself.
                return new MockResponse().setBody("<html><title>TikTok</title></html>");
            }
            return null;
        });
    }

    @Test
    public void linkTheSiteFailsOnGoesToDownload4cc() throws Exception {
        // The first format gives its size only in its file name (720x1280); the second gives ext,
        // width and height outright and has have_watermarked as the string "true".
        JSONObject answer = new JSONObject().put("code", 0).put("data", new JSONObject().put("title", "Clip")
                .put("formats", new JSONArray()
                        .put(new JSONObject().put("url", "https://cdn.example.com/clip_720x1280.mp4").put("have_watermarked", false))
                        .put(new JSONObject().put("url", "https://cdn.example.com/clip").put("ext", "mp4").put("width", 540).put("height", 960).put("have_watermarked", "true"))));
        try (SiteServer ignored = download4cc(answer)) {
            // Router picks the extractor from the link alone; the expected extractor name shows
            // the TikTok link reached the Download4CC service.
            Post post = Router.forUrl(TIKTOK).extract(URI.create(TIKTOK));

            assertEquals("Charitarian:Download4CC", post.extractor);
            assertEquals("Clip", post.text);
            // Width 720 can only come from the 720x1280 in the first URL's file name.
            assertEquals(720, post.media.get(0).formats.get(0).width);
            assertEquals("video/mp4", post.media.get(0).formats.get(1).mimetype);
            assertEquals(960, post.media.get(0).formats.get(1).height);
            // The test expects the string "true" in have_watermarked to give a streamable format.
            assertEquals(true, post.media.get(0).formats.get(1).streamable);
        }
    }

    @Test
    public void unsupportedLinkLowersTheServicePriority() throws Exception {
        CharitarianExtractor extractor = new CharitarianExtractor();
        // Code 1 with an "Unsupported URL" message is the service's refusal.
        try (SiteServer ignored = download4cc(new JSONObject().put("code", 1).put("message", "Unsupported URL"))) {
            // The refusal gives null rather than an exception.
            assertNull(extractor.extract(URI.create(TIKTOK)));
        }
        // extractors is read through getValue; after one refusal the test expects 124 as the
        // priority of entry 1.
        assertEquals(124, ((BaseExtractor) ((List) extractor.extractors.getValue()).get(1)).priority);
    }

    @Test
    public void saveTheVideoGivesTheFormatsOfItsTaskResult() throws Exception {
        String page = "https://example.com/videos/clip-1";
        JSONObject result = new JSONObject().put("webpage_url", page).put("display_id", "clip-1").put("title", "Clip one")
                .put("uploader", "Ann").put("duration", 30.5).put("thumbnail", "https://cdn.example.com/thumb.jpg")
                .put("formats", new JSONArray()
                        .put(new JSONObject().put("url", "https://cdn.example.com/clip_360.mp4").put("width", 640).put("height", 360))
                        .put(new JSONObject().put("url", "https://cdn.example.com/clip_720.mp4").put("width", 1280).put("height", 720)));
        // The stub compares the POST body with this exact text, key order included.
        String task = "{\"type\":\"info\",\"url\":\"" + page + "\"}";
        // A task already in state completed, holding a result array of one info object.
        String completed = new JSONObject().put("id", "t1").put("state", "completed").put("result", new JSONArray().put(result)).toString();
        CharitarianExtractor extractor = new CharitarianExtractor();
        // Download4cc weighs nothing, so the weighted draw always picks SaveTheVideo.
        ((BaseExtractor) ((List) extractor.extractors.getValue()).get(1)).priority = 0;
        // Only a /tasks request with the expected body gets the completed task; any other request
        // gets null from the handler.
        try (SiteServer ignored = new SiteServer(request -> request.getPath().equals("/tasks") && request.getBody().readUtf8().equals(task)
                ? new MockResponse().setBody(completed)
                : null)) {
            Post post = extractor.extract(URI.create(page));

            assertEquals("Charitarian:SaveTheVideo", post.extractor);
            // The site is the host of the result's webpage_url.
            assertEquals("example.com", post.site);
            assertEquals("Ann", post.userName);
            // A duration of 30.5 seconds becomes 30500 milliseconds.
            assertEquals(30500L, post.media.get(0).duration);
            // Formats keep the order the task result gives them.
            assertEquals("https://cdn.example.com/clip_360.mp4", post.media.get(0).formats.get(0).url);
            assertEquals(720, post.media.get(0).formats.get(1).height);
        }
    }
}
