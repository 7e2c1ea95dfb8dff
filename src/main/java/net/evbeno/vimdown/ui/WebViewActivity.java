/*
 * Shows the page named by the intent's data in a WebView, with a Compose status bar above it.
 * onCreate sets up cookies and settings, then ties back presses to a handler that holds the
 * WebView. It creates one float state and two text states and gives them to the WebViewClient, the
 * WebChromeClient and the ComposeView content, so page events reach the bar. The page is loaded
 * last, after both clients are attached, so the first load already reaches them. onPageLoad and
 * loadIntentUrl are not final and can be overridden.
 */
package net.evbeno.vimdown.ui;

import app.ui.ScreenContentLambda;

import E0.b0_2;

import app.ui.compose2.ActivityCompanion;
import app.ui.compose2.WebViewStateClient;
import app.ui.compose2.WebViewChromeClient;

import base.BaseActivity;
import app.fragments.LifecycleCallback;

import T.p1_2;
import T.r0_2;
import T.u0_2;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import b0.b_2;

import c.H_2;
import c.I_2;

import common.Globals;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import t5.a_2;

public class WebViewActivity extends BaseActivity {

    public static final ActivityCompanion Companion = new ActivityCompanion(12, 0);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(net.evbeno.vimdown.R.layout.activity_webview);
        View findViewById = findViewById(net.evbeno.vimdown.R.id.webview);
        // A layout without the webview id fails here, before the cast.
        Objects.requireNonNull(findViewById);
        WebView webView = (WebView) findViewById;
        CookieManager instance = CookieManager.getInstance();
        instance.setAcceptCookie(true);
        CookieManager instance2 = CookieManager.getInstance();
        // Third-party cookies are allowed per WebView, so this has to be set on this instance.
        instance2.setAcceptThirdPartyCookies(webView, true);
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(false);
        // File URLs are blocked, while JavaScript, database and DOM storage are turned on.
        settings.setAllowFileAccess(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        String str = Globals.sUserAgent;
        settings.setUserAgentString(str);
        // With multiple windows supported, a page's requests for a new window go to the
        // WebChromeClient.
        settings.setSupportMultipleWindows(true);
        getLifecycle().addObserver(new LifecycleCallback(6, webView));
        H_2 onBackPressedDispatcher = a();
        b0_2 backHandler = new b0_2(webView, 26, this);
        onBackPressedDispatcher.a(this, new I_2(backHandler, true));

        r0_2 mutableFloatStateOf = com.bumptech.glide.c_2.U(0.0f);
        SnapshotMutationPolicy policy = p1_2.a;
        u0_2 primaryText = a_2.R("", policy);
        u0_2 secondaryText = a_2.R("", policy);

        // The reference lets the chrome client reach the same WebViewClient instance, and it is
        // filled before either client is attached.
        AtomicReference atomicReference = new AtomicReference();
        WebViewStateClient webViewClient = new WebViewStateClient(primaryText, secondaryText, WebViewActivity.this);
        atomicReference.set(webViewClient);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebViewChromeClient(secondaryText, mutableFloatStateOf, primaryText, atomicReference));
        ComposeView composeView = (ComposeView) findViewById(net.evbeno.vimdown.R.id.compose_status_bar);
        // The composition is disposed when the view leaves its window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE);
        composeView.setContent((kotlin.jvm.functions.Function2) new b_2(649555827, new ScreenContentLambda(primaryText, secondaryText, mutableFloatStateOf, WebViewActivity.this, webView, 3), true));
        loadIntentUrl(webView);
    }

    // Hook for subclasses; does nothing by default.
    public void onPageLoad(WebView wv, String url) {
    }

    public void loadIntentUrl(WebView webView) {
        Uri data = getIntent().getData();
        String url = data == null ? null : data.toString();
        // Missing data loads the empty string.
        webView.loadUrl(url == null ? "" : url);
    }
}
