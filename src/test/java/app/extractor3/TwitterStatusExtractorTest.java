/*
 * Runs status links through the Twitter sources against one local server that logs every request.
 * It hands out a numbered guest token on each activation. The helpers build GraphQL, legacy and
 * media JSON in which the user name and URLs carry the tweet id, so each test can tell which tweet
 * and which source produced the Post. The tests cover video variants, photo sizes, amplify card
 * VMAPs, and reuse of the guest token with a refresh after a 403. They also cover falling back to
 * syndication, the cookie-authed API when a ct0 cookie is stored, and an aggregate error when
 * every source fails.
 */
package app.extractor3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.errors.RateLimitException;
import app.extractor.Format;
import app.extractor.Media;
import app.extractor.Post;
import app.extractor2.TokenRegistry;
import app.twitter.TwitterAggregateException;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.SiteServer;

/** The download path: a status link through the Twitter sources to a Post. */
@RunWith(RobolectricTestRunner.class)
public class TwitterStatusExtractorTest {
    /**
     * The tweet id can come from a tweetId or focalTweetId value in the GraphQL variables, from an
     * id= query parameter, or from a /show/<id>.json path. Only one group is filled per match.
     */
    static final Pattern TWEET_ID = Pattern.compile("\"(?:tweetId|focalTweetId)\":\"(\\d+)\"|[?&]id=(\\d+)|/show/(\\d+)\\.json");

    /**
     * Each guest token issued, in order, so tests can count activations.
     */
    final List<String> activations = new ArrayList<>();
    /**
     * Every request the server saw, in arrival order.
     */
    final List<RecordedRequest> requests = new ArrayList<>();

    @Before
    public void forgetTokensAndCookies() {
        // These are static caches shared across tests. Without clearing them, a guest token or
        // cookie from an earlier test would change which source runs and which requests are made.
        TokenRegistry.tokens.clear();
        HttpClientUtil.clientCache.clear();
    }

    @After
    public void forgetCookies() {
        HttpClientUtil.clientCache.clear();
    }

    /** Answers guest activation with a new token each time; other requests go to the API handler. */
    SiteServer server(Function<RecordedRequest, MockResponse> api) throws Exception {
        return new SiteServer(request -> {
            requests.add(request);
            if (request.getPath().equals("/1.1/guest/activate.json")) {
                // Tokens are numbered by count: the first activation issues token1, the second
                // token2. This lets a test see exactly when a refresh happened.
                activations.add("token" + (activations.size() + 1));
                return json(200, "{\"guest_token\":\"" + activations.get(activations.size() - 1) + "\"}");
            }
            return api.apply(request);
        });
    }

    static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body);
    }

    static String tweetId(RecordedRequest request) {
        // The GraphQL variables arrive percent-encoded in the query, so the path is decoded before
        // the quoted tweetId can match.
        Matcher matcher = TWEET_ID.matcher(URLDecoder.decode(request.getPath(), StandardCharsets.UTF_8));
        if (!matcher.find()) {
            return null;
        }
        // The groups are tried in the order of the pattern's three alternatives.
        return matcher.group(1) != null ? matcher.group(1) : matcher.group(2) != null ? matcher.group(2) : matcher.group(3);
    }

    static String legacy(String id, String media) {
        // The created_at uses the legacy text date format. The counts are only filler for the
        // parser.
        return """
            {"id_str":"%s","full_text":"tweet %s","created_at":"Wed Oct 10 20:19:24 +0000 2018",
             "favorite_count":5,"reply_count":2,"retweet_count":3,"extended_entities":{"media":[%s]}}"""
                .formatted(id, id, media);
    }

    static String tweetResult(String id, String media) {
        // The user name is "Ann " plus the id, so an assertion on the user name shows which tweet
        // result was picked.
        return """
            {"__typename":"Tweet","core":{"user_results":{"result":{"is_blue_verified":true,"legacy":{
             "name":"Ann %s","screen_name":"ann","profile_image_url_https":"https://pbs.twimg.com/profile_images/%s.jpg"}}}},
             "views":{"count":"1234"},"legacy":%s}""".formatted(id, id, legacy(id, media));
    }

    static String graphQl(String id, String media) {
        // Wraps one tweet result as the guest GraphQL reply under data.tweetResult.result.
        return "{\"data\":{\"tweetResult\":{\"result\":" + tweetResult(id, media) + "}}}";
    }

    /**
     * Each height becomes one MP4 variant with bitrate height × 3000 and width height × 16 / 9.
     * For 720 that gives 1280x720 at 2160000; for 360 it gives 640x360 at 1080000.
     */
    static String video(String id, int... heights) {
        StringBuilder variants = new StringBuilder();
        for (int height : heights) {
            variants.append(variants.length() == 0 ? "" : ",").append("""
                {"content_type":"video/mp4","bitrate":%d,"url":"https://video.twimg.com/ext_tw_video/%s/pu/vid/%dx%d/v.mp4"}"""
                    .formatted(height * 3000, id, height * 16 / 9, height));
        }
        return """
            {"type":"video","media_url_https":"https://pbs.twimg.com/ext_tw_video_thumb/%s.jpg",
             "video_info":{"duration_millis":12000,"variants":[%s]}}""".formatted(id, variants);
    }

    static String photo(String name) {
        // Each photo has an original size of 2048x1536 plus large, small and thumb sizes. The test
        // expects the original first, then each named size.
        return """
            {"type":"photo","media_url_https":"https://pbs.twimg.com/media/%s.jpg","original_info":{"width":2048,"height":1536},
             "sizes":{"large":{"w":2048,"h":1536},"small":{"w":680,"h":510},"thumb":{"w":150,"h":150}}}""".formatted(name);
    }

    static Post extract(String url) {
        return new TwitterStatusExtractor().extract(URI.create(url));
    }

    @Test
    public void videoTweetGivesEachVariant() throws Exception {
        // The handler echoes the requested id, so any status number in the link gets a matching
        // reply.
        try (SiteServer ignored = server(request -> json(200, graphQl(tweetId(request), video(tweetId(request), 720, 360))))) {
            // The test expects the x.com host and the ?s=20 query to be normalised away in the
            // source URL.
            Post post = extract("https://x.com/ann/status/101?s=20");

            assertEquals("Twitter:GuestGraphQLApi", post.extractor);
            assertEquals("Twitter", post.site);
            assertEquals("https://twitter.com/ann/status/101", post.source);
            assertEquals("Ann 101", post.userName);
            // The created_at text is expected as epoch milliseconds in UTC.
            assertEquals(1539202764000L, post.timestamp);
            Media media = post.media.get(0);
            assertEquals(12000L, media.duration);
            assertEquals("https://pbs.twimg.com/ext_tw_video_thumb/101.jpg", media.coverUrl);
            assertEquals(2, media.formats.size());
            Format best = media.formats.get(0);
            // The 720 variant is listed first and stays first, with its width and height parsed
            // from the URL's 1280x720 segment or the variant data.
            assertEquals("https://video.twimg.com/ext_tw_video/101/pu/vid/1280x720/v.mp4", best.url);
            assertEquals("video/mp4", best.mimetype);
            assertEquals(1280, best.width);
            assertEquals(720, best.height);
            assertEquals(Integer.valueOf(2160000), best.bitrate);
            assertEquals(360, media.formats.get(1).height);
        }
    }

    @Test
    public void photoTweetGivesEachSizeAndTheSmallestAsPreview() throws Exception {
        try (SiteServer ignored = server(request -> json(200, graphQl(tweetId(request), photo("P1") + "," + photo("P2"))))) {
            Post post = extract("https://twitter.com/ann/status/102/photo/1");

            assertEquals(2, post.media.size());
            Media first = post.media.get(0);
            // The preview is the thumb size, asked for with a name=thumb query on the media URL.
            assertEquals("https://pbs.twimg.com/media/P1.jpg?name=thumb", first.coverUrl);
            List<String> formats = new ArrayList<>();
            for (Format format : first.formats) {
                formats.add(format.mimetype + " " + format.width + "x" + format.height + " " + format.url);
            }
            // The original is typed image/jpeg and has no name query. Each named size is typed
            // image/jpg, in the order large, small, thumb.
            assertEquals(List.of(
                    "image/jpeg 2048x1536 https://pbs.twimg.com/media/P1.jpg",
                    "image/jpg 2048x1536 https://pbs.twimg.com/media/P1.jpg?name=large",
                    "image/jpg 680x510 https://pbs.twimg.com/media/P1.jpg?name=small",
                    "image/jpg 150x150 https://pbs.twimg.com/media/P1.jpg?name=thumb"), formats);
            assertEquals("https://pbs.twimg.com/media/P2.jpg", post.media.get(1).formats.get(0).url);
        }
    }

    @Test
    public void amplifyCardVideoIsReadFromItsVmap() throws Exception {
        // An amplify card keeps its VMAP URL and its cover image in binding_values, found by key.
        String card = """
            {"name":"amplify","binding_values":[
             {"key":"amplify_url_vmap","value":{"string_value":"https://video.twimg.com/amplify_video/vmap/777.vmap"}},
             {"key":"player_image","value":{"image_value":{"url":"https://pbs.twimg.com/card_img/777.jpg"}}}]}""";
        // The %% doubles escape the percent signs for formatted. The url attribute is therefore
        // percent-encoded, and the extractor has to decode it to get the plain URL asserted below.
        String variant = "<tw:videoVariant url=\"https%%3A%%2F%%2Fvideo.twimg.com%%2Famplify_video%%2F777%%2Fvid%%2F%s%%2Fa.mp4\""
                + " content_type=\"video/mp4\" bit_rate=\"%s\"/>";
        // The video host serves the VMAP. Every other request gets a tweet with empty media, with
        // the card spliced in by a text replace after the __typename field.
        try (SiteServer ignored = server(request -> SiteServer.host(request).equals("video.twimg.com")
                ? new MockResponse().setBody("<vmap:VMAP><tw:videoVariants>" + variant.formatted("1280x720", "2176000")
                        + variant.formatted("640x360", "832000") + "</tw:videoVariants></vmap:VMAP>")
                : json(200, graphQl(tweetId(request), "").replace("{\"__typename\":\"Tweet\",",
                        "{\"__typename\":\"Tweet\",\"card\":{\"legacy\":" + card + "},")))) {
            Media media = extract("https://x.com/ann/status/107").media.get(0);

            assertEquals("https://pbs.twimg.com/card_img/777.jpg", media.coverUrl);
            assertEquals(2, media.formats.size());
            assertEquals("https://video.twimg.com/amplify_video/777/vid/1280x720/a.mp4", media.formats.get(0).url);
            assertEquals(720, media.formats.get(0).height);
            // The second variant's bit_rate attribute becomes the format's bitrate.
            assertEquals(Integer.valueOf(832000), media.formats.get(1).bitrate);
        }
    }

    @Test
    public void guestTokenIsFetchedOnceReusedAndRefreshedWhenRefused() throws Exception {
        List<String> sentTokens = new ArrayList<>();
        try (SiteServer ignored = server(request -> {
            sentTokens.add(request.getHeader("x-guest-token"));
            // the first request for tweet 203 is refused as if its token had expired
            if (tweetId(request).equals("203") && sentTokens.size() == 3) {
                // Error code 239 with a 403 is the refusal the extractor must answer by activating
                // again and retrying.
                return json(403, "{\"errors\":[{\"code\":239,\"message\":\"Bad guest token.\"}]}");
            }
            return json(200, graphQl(tweetId(request), video(tweetId(request), 720)));
        })) {
            extract("https://x.com/ann/status/201");
            extract("https://x.com/ann/status/202");
            // Two extractions needed only one activation, so the token is kept in the registry and
            // reused.
            assertEquals(List.of("token1"), activations);

            Post post = extract("https://x.com/ann/status/203");

            assertEquals("https://twitter.com/ann/status/203", post.source);
            assertEquals(List.of("token1", "token2"), activations);
            // The first three API requests carried token1, and the third was refused. The retry
            // carried token2, the only other activation.
            assertEquals(List.of("token1", "token1", "token1", "token2"), sentTokens);
        }
    }

    @Test
    public void failingSourceFallsBackToTheNext() throws Exception {
        try (SiteServer ignored = server(request -> {
            if (SiteServer.host(request).equals("twitter.com")) {
                // A 500 from the GraphQL host makes the guest source fail, so the syndication
                // reply below is the one that yields the Post.
                return new MockResponse().setResponseCode(500).setBody("<html>Over capacity</html>");
            }
            // syndication: the tweet's media and its quoted tweet's media come as mediaDetails
            String id = tweetId(request);
            return json(200, """
                {"id_str":"%s","text":"syndicated","created_at":"Wed Oct 10 20:19:24 +0000 2018",
                 "user":{"name":"Ann","screen_name":"ann"},"mediaDetails":[%s],
                 "quoted_tweet":{"mediaDetails":[%s]}}""".formatted(id, photo("S1"), photo("Q1")));
        })) {
            Post post = extract("https://x.com/ann/status/301");

            assertEquals("Twitter:SyndicationApi", post.extractor);
            assertEquals("syndicated", post.description);
            // The quoted tweet's mediaDetails are appended after the tweet's own, giving two media
            // with Q1 second.
            assertEquals(2, post.media.size());
            assertEquals("https://pbs.twimg.com/media/Q1.jpg", post.media.get(1).formats.get(0).url);
        }
    }

    @Test
    public void storedCt0CookieUsesTheLoggedInApi() throws Exception {
        // A cookie string stored for the site makes the authed source run first. Its ct0 value
        // must be echoed as the CSRF header.
        HttpClientUtil.clientCache.put(TwitterSite.SITE, "auth_token=a1; ct0=c0ffee42");
        try (SiteServer ignored = server(request -> {
            String id = tweetId(request);
            // The reply holds an unrelated tweet-999 entry before the requested one. The extractor
            // must pick the entry whose entryId matches the link, which the user name assertion
            // shows.
            return json(200, """
                {"data":{"threaded_conversation_with_injections_v2":{"instructions":[{"entries":[
                 {"entryId":"tweet-999","content":{"itemContent":{"tweet_results":{"result":%s}}}},
                 {"entryId":"tweet-%s","content":{"itemContent":{"tweet_results":{"result":%s}}}}]}]}}}"""
                    .formatted(tweetResult("999", video("999", 720)), id, tweetResult(id, video(id, 720))));
        })) {
            Post post = extract("https://x.com/ann/status/401");

            assertEquals("Twitter:AuthedGraphQLApi", post.extractor);
            assertEquals("Ann 401", post.userName);
            // The very first request is the TweetDetail call. No guest activation happens before
            // it or at all.
            RecordedRequest request = requests.get(0);
            assertTrue(request.getPath().startsWith("/i/api/graphql/zZXycP0V6H7m-2r0mOnFcA/TweetDetail?"));
            assertEquals("c0ffee42", request.getHeader("x-csrf-token"));
            assertEquals("auth_token=a1; ct0=c0ffee42", request.getHeader("cookie"));
            assertTrue(activations.isEmpty());
        }
    }

    @Test
    public void deletedTweetFailsEverySource() throws Exception {
        // The GraphQL host returns a tombstone, the API host returns error 144 with a 404, and
        // anything else gets a bare 404.
        try (SiteServer ignored = server(request -> switch (SiteServer.host(request)) {
            case "twitter.com" -> json(200, """
                {"data":{"tweetResult":{"result":{"__typename":"TweetTombstone","tombstone":{"text":{
                 "text":"This Post was deleted by the Post author. Learn more"}}}}}}""");
            case "api.twitter.com" -> json(404, "{\"errors\":[{\"code\":144,\"message\":\"No status found with that ID.\"}]}");
            default -> new MockResponse().setResponseCode(404);
        })) {
            extract("https://x.com/ann/status/501");
            fail();
        } catch (TwitterAggregateException error) {
            // Each of the three sources adds one error. The first error's cause keeps the
            // tombstone text without its trailing " Learn more".
            assertEquals(3, error.errors.size());
            assertEquals("This Post was deleted by the Post author.", error.errors.get(0).getCause().getMessage());
            // The third error wraps the bare 404, which the test expects as a RateLimitException.
            assertTrue(error.errors.get(2).getCause() instanceof RateLimitException);
        }
    }
}
