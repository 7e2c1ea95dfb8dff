package app.webview;

import strings.StringSplitter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui3.ChannelUiKt;
import app.logging.AppLogger;

public abstract class UrlInterceptingWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView webView, String url) {
        ChannelUiKt.requireParameter(webView, "view");
        String tag = "webview";
        AppLogger.log(tag, "onPageFinished. url: " + url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        AppLogger.log("webview", "onPageStarted. url: " + url);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        String tag = "webview";
        // String.valueOf turns a null request or URL into the text "null", so the log line is
        // still built when arguments are missing.
        String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        AppLogger.error(tag, "onReceivedError. url: " + url + ", error: " + (webResourceError != null ? webResourceError.getDescription() : null));
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        AppLogger.log("webview", "webview request: " + (webResourceRequest != null ? webResourceRequest.getUrl() : null));
        // This only logs. The superclass result is returned unchanged, so the WebView still loads
        // every resource itself.
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Any throwable raised here, including the checked URISyntaxException from parseUri or a
        // rethrown launch failure, leaves through sneakyThrow unchanged.
        try {
            ChannelUiKt.requireParameter(webView, "view");
            // A null request, URI or URL string falls through to the final return true, which
            // cancels the navigation without loading anything.
            if (webResourceRequest != null) {
                Uri uri = webResourceRequest.getUrl();
                if (uri != null) {
                    String url = uri.toString();
                    if (url != null) {
                        if (StringSplitter.startsWith(url, "intent://", false)) {
                            Context context = webView.getContext();
                            ChannelUiKt.checkNotNullResult(context, "getContext(...)");
                            Intent intent = Intent.parseUri(url, 1);
                            ChannelUiKt.checkNotNullResult(intent, "parseUri(...)");
                            // Links from web content may only reach activities that accept browsable intents
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // Clearing the component and the selector makes the system resolve the
                            // target from the action, data and categories only, so the page cannot
                            // name a specific activity.
                            intent.setComponent(null);
                            intent.setSelector(null);
                            // Starting an activity from a non-activity context needs a new task
                            if (!(context instanceof Activity)) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            // A failed launch, such as no app handling the link, is ignored unless
                            // AppLogger.enabled is true, and then it is rethrown.
                            try {
                                context.startActivity(intent);
                            } catch (Throwable e) {
                                boolean enabled = AppLogger.enabled;
                                if (AppLogger.enabled) {
                                    throw e;
                                }
                            }
                            return true;
                        }
                        if (StringSplitter.startsWith(url, "market://", false)) {
                            Context context = webView.getContext();
                            ChannelUiKt.checkNotNullResult(context, "getContext(...)");
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(url));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (!(context instanceof Activity)) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            try {
                                context.startActivity(intent);
                            } catch (Throwable e) {
                                boolean enabled = AppLogger.enabled;
                                if (AppLogger.enabled) {
                                    throw e;
                                }
                            }
                            return true;
                        }
                        // Only plain web links are loaded in the view itself
                        if (!StringSplitter.startsWith(url, "http://", true) && !StringSplitter.startsWith(url, "https://", true)) {
                            // Other schemes, such as mailto:, are dropped: returning true stops
                            // the WebView and nothing is launched.
                            return true;
                        }
                        // The link loads again explicitly in this view, and the final return true
                        // cancels the original navigation.
                        webView.loadUrl(url);
                    }
                }
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
