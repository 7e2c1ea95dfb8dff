/*
 * Feeds WebView page events into Compose state so the UI updates as a page loads. Progress
 * callbacks write the current URL and a 0 to 1 progress value, and title callbacks write the
 * title. The second constructor parameter is stored as a FloatState and cast back to
 * MutableFloatState on every write, so it must be mutable.
 */
package app.ui.compose2;

import android.webkit.WebView;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.concurrent.atomic.AtomicReference;

import app.ui3.ChannelUiKt;
import app.webview.WebChromeClientBase;
import net.evbeno.vimdown.ui.WebViewActivity;

public final class WebViewChromeClient extends WebChromeClientBase {
    public final MutableState urlState;
    public final FloatState progressState;
    public final MutableState titleState;
    public final AtomicReference pageTitleRef;

    public WebViewChromeClient(MutableState mutableState, MutableFloatState floatState, MutableState mutableState2, AtomicReference atomicReference) {
        super();
        this.urlState = mutableState;
        this.progressState = floatState;
        this.titleState = mutableState2;
        this.pageTitleRef = atomicReference;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        ChannelUiKt.requireParameter(view, "view");
        super.onProgressChanged(view, newProgress);
        String string = view.getUrl();
        if (string == null) {
            // A page with no URL yet reports null; the state gets an empty string instead.
            string = "";
        }
        IntentLauncher unused = WebViewActivity.Companion;
        // newProgress from 0 to 100 is scaled to 0 to 1: 45 becomes 0.45f and 100 becomes 1.0f.
        this.urlState.setValue(string);
        ((MutableFloatState) this.progressState).setFloatValue(((float) newProgress) / 100.0f);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        IntentLauncher unused = WebViewActivity.Companion;
        MutableState mutableState = this.titleState;
        // The parent receives the previously stored title, not the new one, because the state is
        // read before it is updated.
        super.onReceivedTitle(view, (String) mutableState.getValue());
        // A null title writes the current value back, so the state is left as it was.
        if (title == null) {
            title = (String) mutableState.getValue();
        }
        mutableState.setValue(title);
    }
}
