/*
 * A single lifecycle observer whose behavior is chosen by an integer kind, with target holding the
 * object that kind acts on. Kind 0 cancels pending input on a fragment's view at ON_STOP. Kind 2
 * restores saved state handles at ON_CREATE. Kind 4 stops and releases a Player at ON_DESTROY.
 * Kind 5 finishes a RedirectActivity without animation at ON_PAUSE. Values above 5 destroy a
 * WebView at ON_DESTROY. Kinds 2, 4, 5 and the default unregister themselves once they act, so
 * each handles its event only once per registration.
 */
package app.fragments;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandlesProvider;

import java.util.HashMap;

import net.evbeno.vimdown.ui.RedirectActivity;

import androidx.media3.common.Player;

public final class LifecycleCallback implements LifecycleEventObserver {

    /**
     * Selects the case in onStateChanged. The two typed constructors fix it at 2 or 1. The general
     * constructor accepts any value, so its target must be of the type that case casts to.
     */
    public final int kind;

    public final Object target;


    public LifecycleCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                if (event == Lifecycle.Event.ON_STOP) {
                    Fragment fragment = (Fragment) target;
                    View view = fragment.getView();
                    // Other events, and a fragment without a view, leave everything untouched.
                    if (view != null) {
                        view.cancelPendingInputEvents();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 1: {
                new HashMap<>();
                GeneratedAdapter[] adapters = (GeneratedAdapter[]) target;
                if (adapters.length > 0) {
                    GeneratedAdapter adapter = adapters[0];
                    throw new NullPointerException();
                }
                if (adapters.length > 0) {
                    GeneratedAdapter adapter = adapters[0];
                    throw new NullPointerException();
                }
                return;
            }
            case 2:
                if (event == Lifecycle.Event.ON_CREATE) {
                    // Removing itself first means this observer handles only the first event it
                    // receives. If that event is not ON_CREATE, it is treated as a misuse and
                    // throws.
                    lifecycleOwner.getLifecycle().removeObserver(this);
                    ((SavedStateHandlesProvider) target).performRestore();
                    return;
                } else {
                    throw new IllegalStateException(
                            ("Next event must be ON_CREATE, it was " + event).toString());
                }
            case 3:
                throw new NullPointerException();
            case 4:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    Player task = (Player) target;
                    // The player is stopped before it is released. Unregistering afterwards keeps
                    // a later ON_DESTROY from releasing it a second time.
                    task.stop();
                    task.release();
                    lifecycleOwner.getLifecycle().removeObserver(this);
                    return;
                }
                return;
            case 5:
                if (event == Lifecycle.Event.ON_PAUSE) {
                    RedirectActivity activity = (RedirectActivity) target;
                    activity.finish();
                    // Passing 0 for both animations suppresses the transition that finish would
                    // otherwise play.
                    activity.overridePendingTransition(0, 0);
                    lifecycleOwner.getLifecycle().removeObserver(this);
                    return;
                }
                return;
            default:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    WebView webView = (WebView) target;
                    webView.removeAllViews();
                    webView.destroy();
                    lifecycleOwner.getLifecycle().removeObserver(this);
                    return;
                }
                break;
        }
    }

    /**
     * Builds the saved-state restore observer, kind 2, which requires ON_CREATE as its first
     * event.
     */
    public LifecycleCallback(SavedStateHandlesProvider provider) {
        this.kind = 2;
        this.target = provider;
    }

    public LifecycleCallback(GeneratedAdapter[] adapters) {
        this.kind = 1;
        this.target = adapters;
    }
}
