package net.evbeno.vimdown.ui;

import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;

import app.config.AppSettings;
import app.extractor3.TwitterSite;
import app.ui.compose2.ActivityCompanion;
import app.ui.compose2.LoginConfig;
import http.client.HttpClientUtil;

/**
 * The in-app browser on the site's login page. Once the site has set the session cookies of a
 * logged-in user, they are kept under "key.cookies.site.<site>" (App.onCreate restores them into
 * the HTTP client's cookie cache on each start) and put in that cache at once; then it closes.
 */
public final class LoginTwitterActivity extends WebViewActivity {
    public static final LoginConfig DEFAULT_CONFIG = new ActivityCompanion(13, 0);

    /** The page opened when the intent names none. */
    public static final String LOGIN_URL = "https://x.com/i/flow/login";

    @Override
    public void loadIntentUrl(WebView webView) {
        Uri data = getIntent().getData();
        webView.loadUrl(data == null ? LOGIN_URL : data.toString());
    }

    @Override
    public void onPageLoad(WebView wv, String url) {
        String cookies = url == null ? null : CookieManager.getInstance().getCookie(url);
        // auth_token is the logged-in session, ct0 the token the user API requests are signed with
        if (cookies != null && cookies.contains("auth_token=") && cookies.contains("ct0=")) {
            String site = TwitterSite.SITE;
            AppSettings.getPrefs().edit().putString("key.cookies.site." + site, cookies).apply();
            HttpClientUtil.clientCache.put(site, cookies);
            finish();
        }
    }
}
