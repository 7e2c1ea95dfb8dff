/*
 * Tests the in-app browser activity with Robolectric's WebView shadow. The URL in the intent data
 * is loaded with JavaScript, DOM storage and the global user agent. Client callbacks invoked by
 * hand update the bar's title and address. Back walks the page history before closing, and the
 * login subclass keeps the session cookies once they appear. setUp fixes the user agent,
 * preferences file and client cache so that the assertions compare against known values.
 */
package net.evbeno.vimdown.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import app.config.AppSettings;
import common.Globals;
import http.client.HttpClientUtil;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import testing.ScreenTexts;

/** The in-app browser: the page it opens, its status bar, back through the page history, the login cookies. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Before
    public void setUp() {
        // The WebView settings are checked against this exact string.
        Globals.sUserAgent = "Mozilla/5.0 (Linux; Android 15) test";
        AppSettings.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("net.evbeno.vimdown", 0);
        // The cookie checks read this static cache, so it must start empty.
        HttpClientUtil.clientCache.clear();
        // the bar's tip on its action button is left closed (an open tooltip popup keeps Robolectric's looper busy)
        AppSettings.getPrefs().edit().putBoolean("key.is_search_video_tip_shown", true).commit();
    }

    private static <T extends WebViewActivity> T start(Class<T> type, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // The login screen is started without data and still loads its own login URL.
        if (url != null) {
            intent.setData(Uri.parse(url));
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void opensThePageAndTheBarShowsItsTitleAndAddress() {
        WebViewActivity activity = start(WebViewActivity.class, "https://example.com/start");
        WebView webView = activity.findViewById(net.evbeno.vimdown.R.id.webview);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("https://example.com/start", shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        assertEquals(Globals.sUserAgent, webView.getSettings().getUserAgentString());

        // the page starts, loads half way and gets its title, as the WebView reports them
        shadow.getWebViewClient().onPageStarted(webView, "https://example.com/start", null);
        // The callbacks are invoked directly because the shadow WebView loads nothing by itself.
        shadow.getWebChromeClient().onProgressChanged(webView, 50);
        shadow.getWebChromeClient().onReceivedTitle(webView, "Example page");

        // The bar shows them straight away, without any looper idling.
        List<String> texts = ScreenTexts.all();
        assertTrue(texts.toString(), texts.contains("Example page"));
        assertTrue(texts.toString(), texts.contains("https://example.com/start"));
    }

    @Test
    public void backGoesBackInThePageHistoryThenCloses() {
        WebViewActivity activity = start(WebViewActivity.class, "https://example.com/a");
        WebView webView = activity.findViewById(net.evbeno.vimdown.R.id.webview);
        ShadowWebView shadow = shadowOf(webView);
        // Two history entries allow exactly one back step.
        shadow.pushEntryToHistory("https://example.com/a");
        shadow.pushEntryToHistory("https://example.com/b");

        activity.getOnBackPressedDispatcher().onBackPressed();
        // The first back goes to the previous page instead of finishing.
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // back at the first page: the next back closes the screen
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginKeepsTheSessionCookiesForTheSite() {
        LoginTwitterActivity activity = start(LoginTwitterActivity.class, null);
        WebView webView = activity.findViewById(net.evbeno.vimdown.R.id.webview);
        // Started without data, the login screen loads its fixed login URL.
        assertEquals(LoginTwitterActivity.LOGIN_URL, shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // the login page itself sets no session yet
        client.onPageFinished(webView, "https://x.com/i/flow/login");
        // No session cookies exist yet, so the screen stays open.
        assertFalse(activity.isFinishing());

        // Both auth_token and ct0 are set before the home page finishes, and the kept string must
        // hold both.
        CookieManager.getInstance().setCookie("https://x.com", "auth_token=a1");
        CookieManager.getInstance().setCookie("https://x.com", "ct0=c1");
        client.onPageFinished(webView, "https://x.com/home");

        // The cookie string is kept in preferences under a per-site key and is put into the client
        // cache under the same site name.
        String kept = AppSettings.getPrefs().getString("key.cookies.site.Twitter", null);
        assertTrue(kept, kept.contains("auth_token=a1") && kept.contains("ct0=c1"));
        assertEquals(kept, HttpClientUtil.clientCache.get("Twitter"));
        assertTrue(activity.isFinishing());

        // the next start of the app puts the kept session back into the client's cookies
        HttpClientUtil.clientCache.clear();
        // Running the application's onCreate again replays start-up, which must refill the cache
        // from preferences.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(kept, HttpClientUtil.clientCache.get("Twitter"));
    }
}
