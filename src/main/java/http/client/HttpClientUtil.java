/*
 * Sends blocking HTTP requests through one shared OkHttp client, built lazily by
 * ClientLazyInitializer on first use. execute builds a request with the browser-like USER_AGENT
 * plus caller headers, and fetchBody and activateGuestToken wrap it for a GET and a POST that
 * return the body as text. resolveRedirect instead sends a HEAD request with a "curl" agent on a
 * copy of the shared client whose redirect following is chosen per call. IOExceptions from sending
 * or from reading a body go through rethrow.
 */
package http.client;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import static app.ui3.ChannelUiKt.rethrow;

public final class HttpClientUtil {
    public static final Lazy CLIENT = LazyKt.lazy(ClientLazyInitializer.INSTANCE);
    public static final LinkedHashMap clientCache = new LinkedHashMap();
    /**
     * Mutable: execute reads it on every request, so an assignment changes the agent for all later
     * requests.
     */
    public static String USER_AGENT = "Mozilla/5.0 (Linux x86_64; Android 10; O) AppleWebKit/537.36 (KHTML, like Gecko) Orbita/118.0.0.0 Mobile Safari/537.36";

    // Bit 2 of mask selects empty headers, bit 4 turns off redirect following.
    public static String resolveRedirectDefaults(String url, List headers, boolean followRedirect, int mask) {
        if ((mask & 2) != 0) {
            headers = CollectionsKt.emptyList();
        }
        if ((mask & 4) != 0) {
            followRedirect = false;
        }
        return resolveRedirect(url, headers, followRedirect);
    }

    // Sends a HEAD request; returns the final URL when redirects are followed, otherwise the Location header.
    public static String resolveRedirect(String url, List headers, boolean followRedirect) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.method("HEAD", null);
        // header() replaces, so a caller header named User-Agent overrides "curl".
        builder.header("User-Agent", "curl");
        for (HttpHeader header : (List<HttpHeader>) headers) {
            String headerName = header.name;
            String headerValue = header.getValue();
            // Unlike execute, which skips null values, this sends the header with an empty value.
            if (headerValue == null) {
                headerValue = "";
            }
            builder.header(headerName, headerValue);
        }
        Request request = builder.build();
        OkHttpClient baseClient = (OkHttpClient) CLIENT.getValue();
        // newBuilder shares the base client's connection pool and timeouts, so only redirect
        // handling differs.
        OkHttpClient.Builder clientBuilder = baseClient.newBuilder();
        clientBuilder.followRedirects(followRedirect);
        OkHttpClient redirectClient = clientBuilder.build();
        Response response = call(redirectClient, request);
        if (!followRedirect) {
            // Without redirect following, a non-redirect response has no Location header and this
            // returns null.
            return response.header("location");
        }
        // After followed redirects, the final response's request carries the last URL; with no
        // redirect it is the original one.
        return response.request().url().toString();
    }

    public static String fetchBody(String url, List headers) {
        Response response = execute(url, "GET", headers, null);
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        return string(body);
    }

    public static String activateGuestToken(List headers) {
        // OkHttp rejects a POST with a null body, so an empty text/plain body is sent instead.
        Response response = execute("https://api.twitter.com/1.1/guest/activate.json", "POST", headers, RequestBody.create("", MediaType.get("text/plain")));
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        return string(body);
    }

    public static Response execute(String url, String method, List headers, RequestBody body) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.method(method, body);
        // A caller header named User-Agent clears this default through the removeHeader below
        // before its own value is added.
        builder.header("User-Agent", USER_AGENT);
        ArrayList headerNames = new ArrayList();
        for (HttpHeader header : (List<HttpHeader>) headers) {
            // removeHeader runs only on a name's first occurrence, before its first value.
            // addHeader runs for every non-null value, so a repeated name contributes each of its values.
            // Null values are skipped.
            boolean contains = headerNames.contains(header.name);
            String headerName = header.name;
            if (!contains) {
                builder.removeHeader(headerName);
                headerNames.add(headerName);
            }
            String headerValue = header.getValue();
            if (headerValue != null) {
                builder.addHeader(headerName, headerValue);
            }
        }
        // The response is returned open; callers read and release its body.
        return call((OkHttpClient) CLIENT.getValue(), builder.build());
    }

    // OkHttp's IOException passes to the caller unchanged and unwrapped.
    private static Response call(OkHttpClient client, Request request) {
        try {
            return client.newCall(request).execute();
        } catch (IOException error) {
            throw rethrow(error);
        }
    }

    private static String string(ResponseBody body) {
        try {
            return body.string();
        } catch (IOException error) {
            throw rethrow(error);
        }
    }
}
