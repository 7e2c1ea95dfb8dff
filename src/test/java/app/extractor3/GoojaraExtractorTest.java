/*
 * Tests the Goojara extractor's chain of requests from a movie page to its video file, served by
 * one SiteServer stub that answers each step only when the right form body, signature and cookies
 * arrive. The movie page gives the ids vid, shd and res; a token call yields a cookie name and
 * value; a signed resource call gives the data id that leads to a Wootly iframe; Wootly's script
 * variables and cookie open grabm, whose URL redirects to the file. A page without those ids must
 * fail with an ExtractorException.
 */
package app.extractor3;

import static org.junit.Assert.assertEquals;

import app.core.ExtractorException;
import app.extractor.Format;
import app.extractor.Post;
import app.extractor.Router;

import java.math.BigInteger;
import java.net.URI;
import java.security.MessageDigest;

import okhttp3.mockwebserver.MockResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class GoojaraExtractorTest {
    private static final String URL = "https://ww1.goojara.to/mXq7Lp";

    private static String md5(String text) throws Exception {
        // Lower-case hex MD5 of the UTF-8 text, zero-padded to 32 characters.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
    }

    @Test
    public void moviePageLeadsThroughWootlyToTheVideoFile() throws Exception {
        String vid = "pg42", shd = "1234567890123", res = "456";
        // The tokens and shd "...0123" with last digits "23" name the cookie "_" + tokens[2][0..3] and
        // give it the upper-case hash of tokens[3] at 8,9,0,0,1,2,3.
        String cookie = "_name=" + md5("8900123").toUpperCase();
        // The page holds the title under .marl h1, the poster under #poster img and the ids in
        // #vdo data-page, #shd data-ins and #res data-ins.
        String page = "<div class=\"marl\"><h1>The Movie</h1></div><div class=\"fimm\"><p>A plot.</p></div>"
                + "<div id=\"poster\" class=\"imrl\"><a href=\"\"><img src=\"https://cdn.example.com/poster.jpg\"></a></div>"
                + "<div id=\"vdo\" data-page=\"" + vid + "\"></div><span id=\"shd\" data-ins=\"" + shd + "\"></span>"
                + "<div id=\"res\" data-ins=\"" + res + "\"></div>";
        // sig is the upper-case MD5 of "pg42" + "456" + "1234567890123", and exp repeats res.
        String signed = "/mPLqMW?p=2&sig=" + md5(vid + res + shd).toUpperCase() + "&exp=" + res;
        // Unlike sig, this hash stays lower-case and leaves out res.
        String resourceForm = "act=2&ogn=" + vid + "&hash=" + md5(vid + shd);
        try (SiteServer ignored = new SiteServer(request -> {
            String path = request.getPath();
            String sent = request.getHeader("Cookie");
            // The body is read for every request; a request without a body gives an empty string.
            String body = request.getBody().readUtf8();
            if (path.equals("/mXq7Lp")) {
                // The aGooz cookie set here must come back on the p=777 request.
                return new MockResponse().setHeader("Set-Cookie", "aGooz=g1; path=/").setBody(page);
            } else if (path.equals("/mPLqMW?p=2") && body.equals("act=1")) {
                // Space-separated tokens; the third, "namexyzabc", gives the cookie name "_name".
                return new MockResponse().setBody("aaaaaaaaaa bbbbbbbbbb namexyzabc 0123456789 ");
            } else if (path.equals(signed) && body.equals(resourceForm) && sent.contains(cookie)) {
                // data-id 777 becomes the p value of the next request.
                return new MockResponse().setBody("<a data-id=\"777\">");
            } else if (path.equals("/mPLqMW?p=777&h=1&ic=true") && sent.contains("aGooz=g1")) {
                return new MockResponse().setBody("<iframe src=\"https://www.wootly.ch/?v=W1\"></iframe>");
            } else if (path.equals("/?v=W1") && body.equals("qdf=1")) {
                return new MockResponse().setHeader("Set-Cookie", "wootsses=w9").setBody("vd=\"v5\"; tk=\"t5\"; cn=\"cn5\"; cv=\"cv5\";");
            } else if (path.equals("/grabm?t=t5&id=v5") && sent.contains("cn5=cv5") && sent.contains("wootsses=w9")) {
                // The body is the bare stream URL, which then redirects.
                return new MockResponse().setBody("https://cdn.example.com/dash/5");
            } else if (path.equals("/dash/5")) {
                return new MockResponse().setResponseCode(302).setHeader("Location", "https://cdn.example.com/files/movie.mp4");
            } else if (path.equals("/files/movie.mp4")) {
                return new MockResponse();
            }
            return null;
        })) {
            Post post = Router.forUrl(URL).extract(URI.create(URL));

            assertEquals(vid, post.smid);
            assertEquals("The Movie", post.text);
            assertEquals("https://cdn.example.com/poster.jpg", post.media.get(0).coverUrl);
            Format format = post.media.get(0).formats.get(0);
            // The format URL is the redirect target, not the dash link.
            assertEquals("https://cdn.example.com/files/movie.mp4", format.url);
            assertEquals("video/mp4", format.mimetype);
        }
    }

    @Test(expected = ExtractorException.class)
    public void pageWithoutItsVideoIdsFails() throws Exception {
        // Every request gets a page without the vdo, shd or res elements.
        try (SiteServer ignored = new SiteServer(request -> new MockResponse().setBody("<h1>Not Found</h1>"))) {
            new GoojaraExtractor().extract(URI.create(URL));
        }
    }
}
