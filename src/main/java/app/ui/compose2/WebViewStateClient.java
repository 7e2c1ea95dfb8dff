/*
 * Mirrors a WebView's navigation into two Compose states. When a page starts loading, its URL and
 * that URL's host go into the captured MutableStates; when it finishes, the captured
 * WebViewActivity gets an onPageLoad call. Null values are stored as empty strings, so readers of
 * either state never see null.
 */
package app.ui.compose2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import app.ui3.ChannelUiKt;
import app.webview.UrlInterceptingWebViewClient;
import net.evbeno.vimdown.ui.WebViewActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotMutableState;

public final class WebViewStateClient extends UrlInterceptingWebViewClient {
    public final WebViewActivity $activity;
    public final MutableState<String> $hostState;
    public final MutableState<String> $urlState;

    /**
     * The first state receives the host and the second the full URL. Swapping them at a call site
     * still compiles but shows the wrong values.
     */
    public WebViewStateClient(MutableState mutableState, MutableState mutableState2, WebViewActivity webViewActivity) {
        this.$hostState = mutableState;
        this.$urlState = mutableState2;
        this.$activity = webViewActivity;
    }

    @Override
    public final void onPageFinished(WebView view, String str) {
        ChannelUiKt.requireParameter(view, "view");
        super.onPageFinished(view, str);
        this.$activity.onPageLoad(view, str);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // A URL without a host part makes getHost return null, which is then stored as an empty
        // string.
        String host = url != null ? Uri.parse(url).getHost() : null;
        // Unused read; only makes sure WebViewActivity is initialized.
        ActivityCompanion companion = WebViewActivity.Companion;
        this.$hostState.setValue(host == null ? "" : host);
        this.$urlState.setValue(url == null ? "" : url);
    }
}
