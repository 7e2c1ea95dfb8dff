/*
 * Tests the status card screen against a local site server. A status link is fetched through the
 * guest API and shown as a card that can be saved as a PNG. An empty link closes the screen, and
 * an unavailable status ends in a failure message. Token and client caches are static, so they are
 * cleared before each test and every test fetches a new guest token.
 */
package net.evbeno.vimdown.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import app.extractor2.TokenRegistry;
import http.client.HttpClientUtil;

import java.io.File;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import testing.ScreenTexts;
import testing.SiteServer;

/** The status studio: the tweet card of a status link, saved as a picture; no link; a status that cannot be had. */
@RunWith(RobolectricTestRunner.class)
public class StatusStudioActivityTest {
    @Before
    public void forgetTokensAndCookies() {
        // Cleared so each test asks the server for a guest token again instead of reusing one from
        // an earlier test.
        TokenRegistry.tokens.clear();
        HttpClientUtil.clientCache.clear();
    }

    private static StatusStudioActivity start(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatusStudioActivity.class).putExtra("key.url", url);
        // setup runs create, start and resume, and the activity is returned so callers can check
        // whether it is finishing.
        return Robolectric.buildActivity(StatusStudioActivity.class, intent).setup().get();
    }

    /** The site's guest API: the token, then the tweet the test gives (the GraphQL answer's shape). */
    private static SiteServer site(String tweet) throws Exception {
        // Every path except the token activation gets the tweet body, so whichever query route the
        // extractor takes receives the same answer.
        return new SiteServer(request -> request.getPath().equals("/1.1/guest/activate.json")
                ? new MockResponse().setBody("{\"guest_token\":\"g1\"}")
                : new MockResponse().setBody("{\"data\":{\"tweetResult\":{\"result\":" + tweet + "}}}"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // the saved card is drawn for real
    public void showsTheCardOfTheStatusAndSavesItAsAPicture() throws Exception {
        try (SiteServer ignored = site("""
                {"__typename":"Tweet","core":{"user_results":{"result":{"is_blue_verified":false,"legacy":{"name":"Ann Lee",
                 "screen_name":"ann","profile_image_url_https":"https://pbs.twimg.com/profile_images/ann.jpg"}}}},
                 "views":{"count":"7"},"legacy":{"id_str":"20","full_text":"Hello from the studio","created_at":"Wed Oct 10 20:19:24 +0000 2018",
                 "favorite_count":1,"reply_count":2,"retweet_count":3,"bookmark_count":4}}""")) {
            start("https://x.com/ann/status/20");

            List<String> texts = ScreenTexts.waitFor("Hello from the studio");
            assertTrue(texts.toString(), texts.contains("Ann Lee"));

            ScreenTexts.click("Save");
            File folder = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // The expected name is the status id 20, a hyphen, then created_at in epoch
            // milliseconds: that time is 1539202764 seconds, times 1000.
            File picture = new File(folder, "20-1539202764000.png");
            // Saving runs in the background; this polls up to 100 × 50 ms = 5 s for the file,
            // reading the screen texts each round.
            for (int i = 0; i < 100 && !picture.isFile(); i++) {
                Thread.sleep(50);
                ScreenTexts.all();
            }
            assertTrue(picture.toString(), picture.length() > 0);
        }
    }

    @Test
    public void closesWithoutALink() {
        // An empty url makes the activity finish during setup.
        assertTrue(start("").isFinishing());
    }

    @Test
    public void aStatusThatCannotBeHadShowsTheFailure() throws Exception {
        try (SiteServer ignored = site("{\"__typename\":\"TweetUnavailable\",\"reason\":\"Protected\"}")) {
            start("https://x.com/ann/status/40");

            // the extractor goes through the site's sources before it gives up
            List<String> texts = ScreenTexts.waitFor("Could not get this post.");
            // Each waitFor has its own time limit; repeating it up to 50 more times gives the
            // extractor room to try each source before the failure appears.
            for (int i = 0; i < 50 && !texts.contains("Could not get this post."); i++) {
                texts = ScreenTexts.waitFor("Could not get this post.");
            }
            assertTrue(texts.toString(), texts.contains("Could not get this post."));
        }
    }
}
