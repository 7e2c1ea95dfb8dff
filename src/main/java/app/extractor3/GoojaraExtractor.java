package app.extractor3;

import app.util2.StatusMapper;
import core.Logger;
import core.MimeTypes;
import effects.DateFormatter;
import errors.ExtractorException;
import app.extractor.Extractor;
import app.extractor.Format;
import app.extractor.Media;
import app.extractor.Post;
import http.client.CookieHeader;
import http.client.HttpClientUtil;
import http.client.HttpHeader;
import parsing.ComposerUtils;
import text.Messages;
import time.DateParser;
import utils.ActivityNames;

import java.net.URI;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Reads ids from the page, rebuilds a cookie from server tokens, follows the embedded wootly
 * iframe and returns one format for the resolved video URL.
 */
public final class GoojaraExtractor implements Extractor {

    public static final S7.h_2 URL_PATTERN = new S7.h_2("https?://(?:www|ww1)\\.goojara\\.to/([0-9a-zA-Z]+)");

    @Override
    public boolean matches(URI uri) {
        String url = uri.toString();
        return URL_PATTERN.a(url);
    }

    @Override
    public Post extract(URI uri) {
        String url = uri.toString();
        boolean logEnabled = Logger.enabled;
        Logger.debug("[extractor][goojara] extracting ".concat(url));
        Logger.debug("[extractor][goojara] fetching webpage");
        w7.m_2 client = HttpClientUtil.client;
        N8.A_2 page = HttpClientUtil.request(url, "GET", x7.s_2.f, null);
        String mimeType = "";
        N8.C_2 pageBody = page.U;
        String html = pageBody != null ? pageBody.a() : "";
        // All three attributes must be non-empty, or extraction fails with their values in the
        // message. Slicing shd below also relies on them.
        String videoId = ComposerUtils.find("<div\\s+id=\"vdo\"\\s+data-page=\"([a-zA-Z0-9]+)\"></div>", html);
        String shd = ComposerUtils.find("id=\"shd\"\\s+data-ins=\"([0-9]+)\"[^>]*>", html);
        String res = ComposerUtils.find("<div\\s+id=\"res\"\\s+data-ins=\"([0-9]+)\"[^>]*>", html);
        if (videoId == null || videoId.length() == 0 || shd == null || shd.length() == 0 || res == null || res.length() == 0) {
            throw new ExtractorException(Messages.builder("vid: ", videoId, ", shd: ", shd, ", res: ").append(res).toString(), null);
        }
        // This cookie header from the page response is reused and extended for every later
        // request.
        CookieHeader cookies = StatusMapper.cookieHeader(page);
        final List headers = ActivityNames.listOf(new HttpHeader[]{cookies, new HttpHeader("Content-Type", "application/x-www-form-urlencoded")});
        final String title = ComposerUtils.find("(?s)<div\\s+class=\"marl\">\\s*<h1>([^<]+)</h1>", html);
        final String description = ComposerUtils.find("(?s)<div\\s+class=\"fimm\">\\s*<p>([^<]+)</p>", html);
        String poster = ComposerUtils.find("<div\\s+id=\"poster\"\\s+class=\"imrl\">\\s*<a\\s+href=\"\">\\s*<img\\s+src=\"([^\"]+)\"", html);
        Logger.debug("[extractor][goojara] title: " + title);
        Logger.debug("[extractor][goojara] fetching tokens");
        N8.C_2 tokensBody = HttpClientUtil.request("https://ww1.goojara.to/mPLqMW?p=2", "POST", headers, B3.b_2.R(null, "act=1")).U;
        if (tokensBody == null) {
            throw new ExtractorException("tokens is empty", null);
        }
        // The body is split on spaces. Each part passes through S7.m_2.n1 before it is stored.
        Iterable parts = (Iterable) S7.m_2.h1(tokensBody.a(), new String[]{" "});
        ArrayList tokens = new ArrayList(M7.b_2.v1(parts));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            tokens.add(S7.m_2.n1((String) it.next()).toString());
        }
        // The cookie name and value are picked from the tokens, indexed by digits of the shd value
        String tail = shd.substring(shd.length() - 4);
        // Needs shd of at least 10 digits. Example: shd "1234567890123" gives tail "0123", middle
        // "890", digits "8900123" and lastTwo "23".
        String middle = shd.substring(7, 10);
        String digits = middle.concat(tail);
        String lastTwo = shd.substring(shd.length() - 2);
        // Each digit is used as an index from 0 to 9. Tokens and the chosen strings must be long
        // enough, or an IndexOutOfBoundsException ends extraction. In the example, the name comes
        // from tokens[2] at 0,1,2,3 and the value from tokens[3] at 8,9,0,0,1,2,3.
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
        // Locale.ENGLISH keeps case mapping independent of the device locale.
        String lowerCase = cookieName.toLowerCase(locale);
        String hashedValue = ActivityNames.hash(cookieValue);
        String upperCase = hashedValue.toUpperCase(locale);
        cookies.put(lowerCase, upperCase);
        // The body hashes videoId+shd. The URL signature hashes videoId+res+shd and sends res as
        // exp.
        final N8.y_2 resourceRequest = B3.b_2.R(null, "act=2&ogn=" + videoId + "&hash=" + ActivityNames.hash(videoId + shd));
        Logger.debug("[extractor][goojara] fetching resource id");
        w7.m_2 resourceClient = HttpClientUtil.client;
        String signature = ActivityNames.hash(videoId + res + shd);
        String upperSignature = signature.toUpperCase(locale);
        N8.C_2 resourceBody = HttpClientUtil.request("https://ww1.goojara.to/mPLqMW?p=2&sig=" + upperSignature + "&exp=" + res, "POST", headers, resourceRequest).U;
        String dataId = resourceBody != null ? ComposerUtils.find("data-id=\"([0-9]+)\"", resourceBody.a()) : null;
        if (dataId == null) {
            throw new ExtractorException("fetch data-id failed", null);
        }
        Logger.debug("[extractor][goojara] fetching iframe");
        // Only the cookie header is sent here, without the form Content-Type.
        String iframeHtml = HttpClientUtil.fetch("https://ww1.goojara.to/mPLqMW?p=" + dataId + "&h=1&ic=true", ActivityNames.listOfOne(cookies));
        if (iframeHtml == null) {
            throw new ExtractorException("fetch iframe failed", null);
        }
        String iframeUrl = ComposerUtils.find("<iframe\\s+src=\"([^\"]+)", iframeHtml);
        if (iframeUrl == null) {
            throw new ExtractorException("Wootly link not found in iframe", null);
        }
        Logger.debug("[extractor][goojara] fetching wootly");
        N8.A_2 wootlyResponse = HttpClientUtil.request(iframeUrl, "POST", headers, B3.b_2.R(null, "qdf=1"));
        N8.C_2 wootlyBody = wootlyResponse.U;
        if (wootlyBody == null) {
            throw new ExtractorException("fetch wootly failed", null);
        }
        String wootlyHtml = wootlyBody.a();
        String vd = ComposerUtils.find("vd\\s*=\\s*\"([^\"]+)\"", wootlyHtml);
        String tk = ComposerUtils.find("tk\\s*=\\s*\"([^\"]+)\"", wootlyHtml);
        String cn = ComposerUtils.find("cn\\s*=\\s*\"([^\"]+)\"", wootlyHtml);
        String cv = ComposerUtils.find("cv\\s*=\\s*\"([^\"]+)\"", wootlyHtml);
        if (vd == null || vd.length() == 0 || tk == null || tk.length() == 0 || cn == null || cn.length() == 0 || cv == null || cv.length() == 0) {
            throw new ExtractorException(Messages.builder("vd: ", vd, ", tk: ", tk, ", cn: ").append(cn).append(", cv: ").append(cv).toString(), null);
        }
        // Wootly response cookies and the script's cn=cv pair must be in the jar before grabm is
        // requested.
        cookies.cookies.putAll(StatusMapper.cookieHeader(wootlyResponse).cookies);
        cookies.put(cn, cv);
        Logger.debug("[extractor][goojara] fetching final link");
        String dashLink = HttpClientUtil.fetch("https://www.wootly.ch/grabm?t=" + tk + "&id=" + vd, ActivityNames.listOfOne(cookies));
        if (dashLink == null) {
            throw new ExtractorException("fetch dash link failed", null);
        }
        // The grabm body is itself a link, resolved with the same cookies. Null means no playable
        // URL.
        String videoUrl = HttpClientUtil.resolve(dashLink, ActivityNames.listOfOne(cookies), true);
        if (videoUrl == null) {
            throw new ExtractorException("fetch mp4 link failed", null);
        }
        ArrayList medias = new ArrayList();
        ArrayList formats = new ArrayList();
        if (poster == null) {
            poster = "";
        }
        String thumbnail = poster.length() == 0 ? null : poster;
        LinkedHashMap formatHeaders = new LinkedHashMap();
        if ("".length() == 0) {
            // The mime type comes from the URL's file name, then from its extension. It stays ""
            // if neither is recognised.
            String guessedType = URLConnection.guessContentTypeFromName(w7.c_2.h0(videoUrl));
            if (guessedType == null) {
                String extension = w7.c_2.b1(videoUrl);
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
        // An invalid format is dropped, and a media without formats is dropped too, so the post
        // can have an empty media list.
        Format format = new Format(mimeType, videoUrl, 0, 0, 0, null, 0L, null, false, false, formatHeaders);
        if (format.isValid()) {
            formats.add(format);
        }
        Media media = new Media(0L, thumbnail, formats);
        if (media.hasFormats()) {
            medias.add(media);
        }
        DateFormatter dateFormatter = DateParser.format;
        final long timestamp = DateParser.timestamp(new Date());
        ArrayList mediaList = x7.q_2.W1(medias);
        final String empty = "";
        // The videoId serves as the post id, and the timestamp is the extraction time.
        return new Post("Goojara", videoId, "goojara.to", url, empty, empty, empty, title, null, description, timestamp, mediaList);
    }
}
