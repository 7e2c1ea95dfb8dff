package http.client;

import N8.A_2;
import N8.C_2;
import N8.q_2;
import N8.t_2;
import N8.u_2;
import N8.v_2;
import N8.x_2;
import N8.y_2;

import R8.g_2;

import app.ui3.m_2;

import x7.o_2;
import x7.s_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

public final class HttpClientUtil {
    public static final m_2 CLIENT = new m_2(ClientLazyInitializer.INSTANCE);
    public static final LinkedHashMap clientCache = new LinkedHashMap();
    /**
     * Not final: execute() reads it on every request, so reassigning it changes later requests.
     * resolveRedirect sends "curl" instead.
     */
    public static String USER_AGENT = "Mozilla/5.0 (Linux x86_64; Android 10; O) AppleWebKit/537.36 (KHTML, like Gecko) Orbita/118.0.0.0 Mobile Safari/537.36";

    // Bit 2 of mask selects empty headers, bit 4 turns off redirect following.
    public static String resolveRedirectDefaults(String url, List headers, boolean followRedirect, int mask) {
        // Example: mask 6 sets both bits, giving empty headers and no redirect following.
        if ((mask & 2) != 0) {
            headers = s_2.f;
        }
        if ((mask & 4) != 0) {
            followRedirect = false;
        }
        return resolveRedirect(url, headers, followRedirect);
    }

    // Sends a HEAD request; returns the final URL when redirects are followed, otherwise the Location header.
    public static String resolveRedirect(String url, List headers, boolean followRedirect) {
        x_2 builder = new x_2();
        builder.f(url);
        builder.d("HEAD", null);
        builder.c("User-Agent", "curl");
        for (HttpHeader header : (List<HttpHeader>) headers) {
            String headerName = header.name;
            String headerValue = header.getValue();
            // Null values are sent as empty headers here, whereas execute() drops them.
            if (headerValue == null) {
                headerValue = "";
            }
            builder.c(headerName, headerValue);
        }
        i7.b_2 request = builder.b();
        v_2 baseClient = (v_2) CLIENT.getValue();
        // A new client is built on each call. Every setting is copied from the shared client, and
        // only redirect following is set per call. The shared client is not modified.
        u_2 clientBuilder = new u_2();
        clientBuilder.a = baseClient.f;
        clientBuilder.b = baseClient.s;
        ArrayList interceptors = clientBuilder.c;
        o_2.x1((Iterable) baseClient.A, interceptors);
        ArrayList networkInterceptors = clientBuilder.d;
        o_2.x1((Iterable) baseClient.R, networkInterceptors);
        clientBuilder.e = baseClient.S;
        clientBuilder.f = baseClient.T;
        clientBuilder.g = baseClient.U;
        clientBuilder.i = baseClient.W;
        clientBuilder.j = baseClient.X;
        clientBuilder.k = baseClient.Y;
        clientBuilder.l = baseClient.Z;
        clientBuilder.m = baseClient.a0;
        clientBuilder.n = baseClient.b0;
        clientBuilder.o = baseClient.c0;
        clientBuilder.p = baseClient.d0;
        clientBuilder.q = baseClient.e0;
        clientBuilder.r = baseClient.f0;
        clientBuilder.s = baseClient.g0;
        clientBuilder.t = baseClient.h0;
        clientBuilder.u = baseClient.i0;
        clientBuilder.v = baseClient.j0;
        clientBuilder.w = baseClient.k0;
        clientBuilder.x = baseClient.l0;
        clientBuilder.y = baseClient.m0;
        clientBuilder.z = baseClient.n0;
        clientBuilder.A = baseClient.o0;
        clientBuilder.B = baseClient.p0;
        clientBuilder.C = baseClient.q0;
        clientBuilder.h = followRedirect;
        v_2 redirectClient = new v_2(clientBuilder);
        A_2 response = new g_2(redirectClient, request, false).c();
        // Without following, this response is the redirect itself, so its location header holds
        // the target.
        if (!followRedirect) {
            return response.T.e("location");
        }
        return ((q_2) response.f.b).h;
    }

    /**
     * GETs url with the caller's headers and returns the body text, or null when the response has
     * no body.
     */
    public static String fetchBody(String url, List headers) {
        A_2 response = execute(url, "GET", headers, null);
        C_2 body = response.U;
        if (body == null) {
            return null;
        }
        String string = body.a();
        return string;
    }

    /**
     * POSTs an empty text/plain body to the guest activation endpoint and returns the raw response
     * text, or null without a body.
     */
    public static String activateGuestToken(List headers) {
        Pattern pattern = t_2.c;
        A_2 response = execute("https://api.twitter.com/1.1/guest/activate.json", "POST", headers, B3.b_2.R(B3.b_2.n0("text/plain"), ""));
        C_2 body = response.U;
        if (body == null) {
            return null;
        }
        String string = body.a();
        return string;
    }

    /**
     * headers must be non-null and hold only HttpHeader instances, or the loop throws. Requests go
     * through the shared client.
     */
    public static A_2 execute(String url, String method, List headers, y_2 body) {
        x_2 builder = new x_2();
        builder.f(url);
        builder.d(method, body);
        builder.c("User-Agent", USER_AGENT);
        ArrayList headerNames = new ArrayList();
        for (HttpHeader header : (List<HttpHeader>) headers) {
            // builder.e runs only on a name's first occurrence, before its first value. builder.a
            // runs for every non-null value, so a repeated name contributes each of its values.
            // Null values are skipped.
            boolean contains = headerNames.contains(header.name);
            String headerName = header.name;
            if (!contains) {
                builder.e(headerName);
                headerNames.add(headerName);
            }
            String headerValue = header.getValue();
            if (headerValue != null) {
                builder.a(headerName, headerValue);
            }
        }
        return new g_2((v_2) CLIENT.getValue(), builder.b(), false).c();
    }
}
