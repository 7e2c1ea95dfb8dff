/*
 * Undoes one registration when a Compose DisposableEffect leaves composition: target holds the
 * object that was registered with, listener holds what was registered, and kind selects how to
 * unregister them.
 */
package app.ui.compose2;

import android.net.ConnectivityManager;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DisposableAction implements DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object listener;

    public DisposableAction(Object target, int kind, Object listener) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        // Kind 0 unregisters a network callback from ConnectivityManager, 1 removes an observer
        // from a Lifecycle, and any other value removes a PlayerLifecycleObserver from the owner's
        // current lifecycle; a kind that does not match the stored types fails with
        // ClassCastException.
        switch (kind) {
            case 0:
                ((ConnectivityManager) target).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) listener);
                break;
            case 1:
                ((Lifecycle) target).removeObserver((LifecycleObserver) listener);
                break;
            case 2:
                ((LifecycleOwner) target).getLifecycle().removeObserver((PlayerLifecycleObserver) listener);
                break;
            default:
                ((LifecycleOwner) target).getLifecycle().removeObserver((PlayerLifecycleObserver) listener);
                break;
        }
    }
}
