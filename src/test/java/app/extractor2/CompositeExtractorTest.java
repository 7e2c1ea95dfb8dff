/*
 * Exercises CompositeExtractor against a SiteServer stub that records every request, answers
 * guest-token activation itself and hands every other request to a per-test handler. The tweet
 * helper reads the requested id out of the GraphQL query and builds an answer whose names and
 * counts come from that id, so the expected TweetResult can be worked out by hand. Before each
 * test, TokenRegistry.tokens and HttpClientUtil.clientCache are emptied, so no token or client
 * cached by an earlier test carries over.
 */
package app.extractor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.core.ExtractorException;
import app.twitter.TwitterApiException;
import http.client.HttpClientUtil;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.SiteServer;

/** The status studio path: a status or t.co link to a TweetResult. */
@RunWith(RobolectricTestRunner.class)
public class CompositeExtractorTest {
    /**
     * Captures the digits of "tweetId":"…" in the decoded request path, where the GraphQL
     * variables travel.
     */
    static final Pattern TWEET_ID = Pattern.compile("\"tweetId\":\"(\\d+)\"");

    /**
     * Requests in the order they arrived; the t.co test reads index 0 to see which call came
     * first.
     */
    final List<RecordedRequest> requests = new ArrayList<>();

    @Before
    public void forgetTokensAndCookies() {
        TokenRegistry.tokens.clear();
        HttpClientUtil.clientCache.clear();
    }

    /**
     * Records the request before anything else, so the guest activation call also shows up in
     * requests.
     */
    SiteServer server(Function<RecordedRequest, MockResponse> api) throws Exception {
        return new SiteServer(request -> {
            requests.add(request);
            // Every test gets guest token g1 from this branch, so the per-test handlers only deal
            // with API calls.
            if (request.getPath().equals("/1.1/guest/activate.json")) {
                return new MockResponse().setBody("{\"guest_token\":\"g1\"}");
            }
            return api.apply(request);
        });
    }

    /** The guest GraphQL answer for a tweet by user, replying to replyTo (id@user) when given. */
    static MockResponse tweet(RecordedRequest request, String user, String replyTo) {
        // The query is percent-encoded, so it is decoded first: %22tweetId%22%3A%2220%22 becomes
        // "tweetId":"20".
        Matcher matcher = TWEET_ID.matcher(URLDecoder.decode(request.getPath(), StandardCharsets.UTF_8));
        // No id in the path leaves an empty id, which the template then puts into the name and
        // counts.
        String id = matcher.find() ? matcher.group(1) : "";
        // "10@bob" splits into status id 10 and screen name bob; the trailing comma lets the
        // fragment sit before favorite_count.
        String reply = replyTo == null ? "" : """
            "in_reply_to_status_id_str":"%s","in_reply_to_screen_name":"%s",""".formatted(replyTo.split("@")[0], replyTo.split("@")[1]);
        // Each count is the id followed by one digit: for id 20, favorites 201, replies 202,
        // retweets 203, views "204", bookmarks 205, and the name is "ann 20".
        return new MockResponse().setBody("""
            {"data":{"tweetResult":{"result":{"__typename":"Tweet",
             "core":{"user_results":{"result":{"is_blue_verified":true,"legacy":{"name":"%s %s","screen_name":"%s",
              "profile_image_url_https":"https://pbs.twimg.com/profile_images/%s.jpg"}}}},
             "views":{"count":"%s4"},
             "legacy":{"id_str":"%s","full_text":"text %s","created_at":"Wed Oct 10 20:19:24 +0000 2018",%s
              "favorite_count":%s1,"reply_count":%s2,"retweet_count":%s3,"bookmark_count":%s5}}}}}"""
                .formatted(user, id, user, user, id, id, id, reply, id, id, id, id));
    }

    @Test
    public void statusGivesItsCountsAndTheTweetItRepliesTo() throws Exception {
        // Only the query for tweet 20 (quotes encoded as %22) answers as ann replying to 10@bob;
        // the parent lookup answers as bob with no reply.
        try (SiteServer ignored = server(request -> request.getPath().contains("%2220%22")
                ? tweet(request, "ann", "10@bob") : tweet(request, "bob", null))) {
            TweetResult result = new CompositeExtractor().extract(URI.create("https://x.com/ann/status/20"), true);

            // Built from id 10, with the counts passed in the order of suffixes 1, 2, 3, 5, 4; its
            // own parent is null, so the chain stops after one level.
            TweetResult parent = new TweetResult("https://twitter.com/bob/status/10", "text 10", "bob 10",
                    "https://pbs.twimg.com/profile_images/bob.jpg", true, 1539202764000L, 101, 102, 103, 105, 104, null);
            // The link used x.com, yet the expected URLs use twitter.com.
            assertEquals(new TweetResult("https://twitter.com/ann/status/20", "text 20", "ann 20",
                    "https://pbs.twimg.com/profile_images/ann.jpg", true, 1539202764000L, 201, 202, 203, 205, 204, parent), result);
        }
    }

    @Test
    public void tcoLinkIsResolvedToTheStatus() throws Exception {
        // t.co answers with a 301 to status 30; any other request is treated as the tweet API.
        try (SiteServer ignored = server(request -> SiteServer.host(request).equals("t.co")
                ? new MockResponse().setResponseCode(301).setHeader("Location", "https://x.com/ann/status/30")
                : tweet(request, "ann", null))) {
            TweetResult result = new CompositeExtractor().extract(URI.create("https://t.co/AbC123"), true);

            assertEquals("https://twitter.com/ann/status/30", result.url);
            // The short link is resolved with a HEAD request, and before any other request,
            // including guest activation.
            assertEquals("HEAD /AbC123", requests.get(0).getMethod() + " " + requests.get(0).getPath());
        }
    }

    @Test
    public void protectedTweetStopsWithoutTryingOtherSources() throws Exception {
        // Every API call answers TweetUnavailable with reason Protected.
        try (SiteServer ignored = server(request -> new MockResponse().setBody(
                "{\"data\":{\"tweetResult\":{\"result\":{\"__typename\":\"TweetUnavailable\",\"reason\":\"Protected\"}}}}"))) {
            new CompositeExtractor().extract(URI.create("https://twitter.com/ann/status/40"), true);
            // Reached only if extract returns normally.
            fail();
        } catch (ExtractorException error) {
            assertTrue(error.getCause() instanceof TwitterApiException);
            // No request may reach the syndication host, so the protected answer ends the
            // extraction at the API.
            for (RecordedRequest request : requests) {
                assertFalse(SiteServer.host(request).equals("cdn.syndication.twimg.com"));
            }
        }
    }
}
