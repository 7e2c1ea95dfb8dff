package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ui3.ChannelUiKt;

/**
 * Base type for the listeners held in ActivityTracker.callbacks. Every hook is final and only
 * passes its arguments to ChannelUiKt.requireParameter with the parameter name, so subclasses
 * cannot change these hooks.
 */
public abstract class ActivityCallbacksAdapter implements Application.ActivityLifecycleCallbacks {
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        ChannelUiKt.requireParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        ChannelUiKt.requireParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        ChannelUiKt.requireParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        ChannelUiKt.requireParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ChannelUiKt.requireParameter(activity, "activity");
        // This is the only hook ActivityTracker forwards to adapters, and it is the only one that
        // also checks the bundle.
        ChannelUiKt.requireParameter(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        ChannelUiKt.requireParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        ChannelUiKt.requireParameter(activity, "activity");
    }
}
