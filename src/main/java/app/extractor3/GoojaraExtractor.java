/*
 * Scrapes a Goojara page and follows a chain of requests to a direct video link. The page yields
 * an id and two numeric attributes, a token response is reordered into a hashed cookie, a signed
 * POST returns a data id, and its iframe leads to a Wootly page whose values fetch a link; the
 * redirect of that link is the final URL. One CookieHeader is shared by the headers list and every
 * later request, so cookies added along the way travel with the calls that follow. A missing piece
 * stops extraction with an ExtractorException, and the result is a Post with at most one Media
 * holding at most one Format.
 */
package app.extractor3;

import network.ResponseCookies;
import app.logging.Logger;
import app.mime.MimeTypes;
import app.core.ExtractorException;
import app.extractor.Extractor;
import app.extractor.Format;
import app.extractor.Media;
import app.extractor.Post;
import http.client.CookieHeader;
import http.client.HttpClientUtil;
import http.client.HttpHeader;
import app.util.ComposerUtils;
import text.Messages;
import app.time.DateParser;
import utils.ActivityNames;
import app.ui3.ChannelUiKt;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.net.URI;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class GoojaraExtractor implements Extractor {

    public static final Regex URL_PATTERN = new Regex("https?://(?:www|ww1)\\.goojara\\.to/([0-9a-zA-Z]+)");

    @Override
    public boolean matches(URI uri) {
        String url = uri.toString();
        return URL_PATTERN.containsMatchIn(url);
    }

    @Override
    public Post extract(URI uri) {
        try {
        String url = uri.toString();
        boolean logEnabled = Logger.debug;
        Logger.log("[extractor][goojara] extracting ".concat(url));
        Logger.log("[extractor][goojara] fetching webpage");
        Lazy client = HttpClientUtil.CLIENT;
        Response page = HttpClientUtil.execute(url, "GET", Collections.emptyList(), null);
        String mimeType = "";
        ResponseBody pageBody = page.body();
        // A missing body becomes an empty string, so the three lookups below fail and the check
        // throws.
        String html = pageBody != null ? pageBody.string() : "";
        String videoId = ComposerUtils.find("<div\\s+id=\"vdo\"\\s+data-page=\"([a-zA-Z0-9]+)\"></div>", html);
        String shd = ComposerUtils.find("id=\"shd\"\\s+data-ins=\"([0-9]+)\"[^>]*>", html);
        String res = ComposerUtils.find("<div\\s+id=\"res\"\\s+data-ins=\"([0-9]+)\"[^>]*>", html);
        // All three values must be present and non-empty; the message lists what was found, which
        // shows the one that failed.
        if (videoId == null || videoId.length() == 0 || shd == null || shd.length() == 0 || res == null || res.length() == 0) {
            throw new ExtractorException(Messages.builder("vid: ", videoId, ", shd: ", shd, ", res: ").append(res).toString(), null);
        }
        CookieHeader cookies = ResponseCookies.toHeaderList(page);
        // The list holds the same cookies object, so entries put into it later also reach requests
        // that use these headers.
        final List headers = CollectionsKt.listOf(new HttpHeader[]{cookies, new HttpHeader("Content-Type", "application/x-www-form-urlencoded")});
        final String title = ComposerUtils.find("(?s)<div\\s+class=\"marl\">\\s*<h1>([^<]+)</h1>", html);
        final String description = ComposerUtils.find("(?s)<div\\s+class=\"fimm\">\\s*<p>([^<]+)</p>", html);
        String poster = ComposerUtils.find("<div\\s+id=\"poster\"\\s+class=\"imrl\">\\s*<a\\s+href=\"\">\\s*<img\\s+src=\"([^\"]+)\"", html);
        Logger.log("[extractor][goojara] title: " + title);
        Logger.log("[extractor][goojara] fetching tokens");
        // This first POST carries only the page cookies, because the derived cookie does not exist
        // yet.
        ResponseBody tokensBody = HttpClientUtil.execute("https://ww1.goojara.to/mPLqMW?p=2", "POST", headers, RequestBody.create((MediaType) null, "act=1")).body();
        if (tokensBody == null) {
            throw new ExtractorException("tokens is empty", null);
        }
        // The body is split on spaces. Each part is trimmed before it is stored.
        Iterable parts = (Iterable) StringsKt.split(tokensBody.string(), new String[]{" "}, false, 0);
        ArrayList tokens = new ArrayList(((List) parts).size());
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            tokens.add(StringsKt.trim((CharSequence) it.next()).toString());
        }
        // The cookie name and value are picked from the tokens, indexed by digits of the shd value
        String tail = shd.substring(shd.length() - 4);
        // For shd "1234567890123", tail is "0123", this middle is "890", digits is "8900123" and
        // lastTwo is "23", so the name token is tokens[2] and the value token is tokens[3]; the
        // name becomes "_" plus the name token's characters at 0, 1, 2 and 3, and the value takes
        // the value token's characters at 8, 9, 0, 0, 1, 2 and 3. shd needs at least ten
        // characters, and the tokens must be long enough for every index used, or an index
        // exception is thrown.
        String middle = shd.substring(7, 10);
        String digits = middle.concat(tail);
        String lastTwo = shd.substring(shd.length() - 2);
        String nameToken = (String) tokens.get(Integer.parseInt(String.valueOf(lastTwo.charAt(0))));
        String valueToken = (String) tokens.get(Integer.parseInt(String.valueOf(lastTwo.charAt(1))));
        String cookieName = "_" + nameToken.charAt(Integer.parseInt(String.valueOf(tail.charAt(0))));
        String cookieValue = String.valueOf(valueToken.charAt(Integer.parseInt(String.valueOf(digits.charAt(0)))));
        int length = tail.length();
        for (int i = 1; i < length; i++) {
            cookieName = cookieName + nameToken.charAt(Integer.parseInt(String.valueOf(tail.charAt(i))));
        }
        int digitsLength = digits.length();
        for (int i = 1; i < digitsLength; i++) {
            cookieValue = cookieValue + valueToken.charAt(Integer.parseInt(String.valueOf(digits.charAt(i))));
        }
        Locale locale = Locale.ENGLISH;
        String lowerCase = cookieName.toLowerCase(locale);
        String hashedValue = ActivityNames.hash(cookieValue);
        String upperCase = hashedValue.toUpperCase(locale);
        // The lower-cased name and the upper-cased hash of the value become a cookie on the shared
        // object, so the next POST sends it.
        cookies.put(lowerCase, upperCase);
        // The form sends the page id plus a hash of the id followed by shd.
        final RequestBody resourceRequest = RequestBody.create((MediaType) null, "act=2&ogn=" + videoId + "&hash=" + ActivityNames.hash(videoId + shd));
        Logger.log("[extractor][goojara] fetching resource id");
        Lazy resourceClient = HttpClientUtil.CLIENT;
        // The sig query parameter is the upper-cased hash of id, res and shd in that order, and
        // exp repeats res.
        String signature = ActivityNames.hash(videoId + res + shd);
        String upperSignature = signature.toUpperCase(locale);
        ResponseBody resourceBody = HttpClientUtil.execute("https://ww1.goojara.to/mPLqMW?p=2&sig=" + upperSignature + "&exp=" + res, "POST", headers, resourceRequest).body();
        // A missing body and a response without a numeric data-id both leave dataId null.
        String dataId = resourceBody != null ? ComposerUtils.find("data-id=\"([0-9]+)\"", resourceBody.string()) : null;
        if (dataId == null) {
            throw new ExtractorException("fetch data-id failed", null);
        }
        Logger.log("[extractor][goojara] fetching iframe");
        // This GET sends only the cookie header, not the form content type.
        String iframeHtml = HttpClientUtil.fetchBody("https://ww1.goojara.to/mPLqMW?p=" + dataId + "&h=1&ic=true", CollectionsKt.listOf(cookies));
        if (iframeHtml == null) {
            throw new ExtractorException("fetch iframe failed", null);
        }
        String iframeUrl = ComposerUtils.find("<iframe\\s+src=\"([^\"]+)", iframeHtml);
        if (iframeUrl == null) {
            throw new ExtractorException("Wootly link not found in iframe", null);
        }
        Logger.log("[extractor][goojara] fetching wootly");
        // The Wootly page is requested by POST with the shared headers; its response supplies both
        // the values below and new cookies.
        Response wootlyResponse = HttpClientUtil.execute(iframeUrl, "POST", headers, RequestBody.create((MediaType) null, "qdf=1"));
        ResponseBody wootlyBody = wootlyResponse.body();
        if (wootlyBody == null) {
            throw new ExtractorException("fetch wootly failed", null);
        }
        String wootlyHtml = wootlyBody.string();
        String vd = ComposerUtils.find("vd\\s*=\\s*\"([^\"]+)\"", wootlyHtml);
        String tk = ComposerUtils.find("tk\\s*=\\s*\"([^\"]+)\"", wootlyHtml);
        String cn = ComposerUtils.find("cn\\s*=\\s*\"([^\"]+)\"", wootlyHtml);
        String cv = ComposerUtils.find("cv\\s*=\\s*\"([^\"]+)\"", wootlyHtml);
        if (vd == null || vd.length() == 0 || tk == null || tk.length() == 0 || cn == null || cn.length() == 0 || cv == null || cv.length() == 0) {
            throw new ExtractorException(Messages.builder("vd: ", vd, ", tk: ", tk, ", cn: ").append(cn).append(", cv: ").append(cv).toString(), null);
        }
        // Wootly's response cookies are merged first and cn=cv afterwards, so cv wins if Wootly
        // also set a cookie named cn.
        cookies.cookies.putAll(ResponseCookies.toHeaderList(wootlyResponse).cookies);
        cookies.put(cn, cv);
        Logger.log("[extractor][goojara] fetching final link");
        String dashLink = HttpClientUtil.fetchBody("https://www.wootly.ch/grabm?t=" + tk + "&id=" + vd, CollectionsKt.listOf(cookies));
        if (dashLink == null) {
            throw new ExtractorException("fetch dash link failed", null);
        }
        // The grabm response body is a link, and its redirect target is taken as the playable
        // video URL.
        String videoUrl = HttpClientUtil.resolveRedirect(dashLink, CollectionsKt.listOf(cookies), true);
        if (videoUrl == null) {
            throw new ExtractorException("fetch mp4 link failed", null);
        }
        ArrayList medias = new ArrayList();
        ArrayList formats = new ArrayList();
        if (poster == null) {
            poster = "";
        }
        // An empty or missing poster leaves the Media without a thumbnail.
        String thumbnail = poster.length() == 0 ? null : poster;
        LinkedHashMap formatHeaders = new LinkedHashMap();
        if ("".length() == 0) {
            // The MIME type is guessed from the URL's path segment name. Failing that, it comes
            // from the text after the last dot through MimeTypes, and if both fail it stays the
            // empty string set at the top.
            String guessedType = URLConnection.guessContentTypeFromName(ChannelUiKt.extractPathSegment(videoUrl));
            if (guessedType == null) {
                String extension = ChannelUiKt.substringAfterLastDot(videoUrl);
                if (extension == null) {
                    extension = "";
                }
                String extensionType = MimeTypes.fromExtension(extension);
                if (extensionType != null) {
                    mimeType = extensionType;
                }
            } else {
                mimeType = guessedType;
            }
        }
        Format format = new Format(mimeType, videoUrl, 0, 0, 0, null, 0L, null, false, false, formatHeaders);
        // Only a valid Format is kept, and a Media with no formats is dropped, so the Post can
        // carry an empty media list.
        if (format.isValid()) {
            formats.add(format);
        }
        Media media = new Media(0L, thumbnail, formats);
        if (media.hasFormats()) {
            medias.add(media);
        }
        final long timestamp = DateParser.toMillis(new Date());
        ArrayList mediaList = new ArrayList(medias);
        final String empty = "";
        // The page id serves as the post id and the request URL as the source; title and
        // description may be null when their patterns found nothing.
        return new Post("Goojara", videoId, "goojara.to", url, empty, empty, empty, title, null, description, timestamp, mediaList);
        } catch (IOException e) {
            throw ChannelUiKt.rethrow(e);
        }
    }
}
