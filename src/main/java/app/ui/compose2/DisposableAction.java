package app.ui.compose2;

import android.net.ConnectivityManager;
import androidx.compose.runtime.DisposableEffectResult;
import app.network.ActivityListeners;

/**
 * Undo step for an effect; kind picks which registration is removed. The constructor takes target
 * first, then kind, then listener.
 */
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
        // Kind 2 and any higher kind both remove the observer through g() on the target. A target
        // or listener of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                ((ConnectivityManager) target).unregisterNetworkCallback((ActivityListeners) listener);
                break;
            case 1:
                ((androidx.lifecycle.O) target).g((androidx.lifecycle.r_2) listener);
                break;
            case 2:
                ((androidx.lifecycle.t_2) target).g().g((PlayerLifecycleObserver) listener);
                break;
            default:
                ((androidx.lifecycle.t_2) target).g().g((PlayerLifecycleObserver) listener);
                break;
        }
    }
}
