package app.lifecycle;

import kotlinx.coroutines.Job;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

import app.compose.ComposerUtils;

import net.evbeno.vimdown.ui.RedirectActivity;

import app.ui3.ChannelUiKt;

import app.logging.AppLogger;
import app.util.CoroutineLauncher;
import app.common.ActivityNames;

/**
 * All state lives in static fields, so every instance, including the shared tracker, reads and
 * writes the same lists and job.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityTracker tracker = new ActivityTracker();
    public static final ArrayList callbacks = new ArrayList();
    /**
     * Holds activities between onStarted and onStopped, in start order. The same activity started
     * twice appears twice, and each stop removes one occurrence.
     */
    public static final ArrayList startedActivities = new ArrayList();
    /**
     * Holds the job launched on start. It is not reset to null after cancel(null), so it stays set once
     * the first launch has happened.
     */
    public static Job job = null;

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        ChannelUiKt.requireParameter(activity, "activity");
        String activityName = ActivityNames.nameOf(activity);
        ComposerUtils.log(activityName, " onCreate", "AppLifecycle");
        for (ActivityCallbacksAdapter adapter : (ArrayList<ActivityCallbacksAdapter>) callbacks) {
            adapter.getClass();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        ChannelUiKt.requireParameter(activity, "activity");
        String activityName = ActivityNames.nameOf(activity);
        ComposerUtils.log(activityName, " onDestroyed", "AppLifecycle");
        for (ActivityCallbacksAdapter adapter : (ArrayList<ActivityCallbacksAdapter>) callbacks) {
            adapter.getClass();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        ChannelUiKt.requireParameter(activity, "activity");
        String activityName = ActivityNames.nameOf(activity);
        ComposerUtils.log(activityName, " onPaused", "AppLifecycle");
        for (ActivityCallbacksAdapter adapter : (ArrayList<ActivityCallbacksAdapter>) callbacks) {
            adapter.getClass();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        ChannelUiKt.requireParameter(activity, "activity");
        String activityName = ActivityNames.nameOf(activity);
        ComposerUtils.log(activityName, " onResumed", "AppLifecycle");
        for (ActivityCallbacksAdapter adapter : (ArrayList<ActivityCallbacksAdapter>) callbacks) {
            adapter.getClass();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ChannelUiKt.requireParameter(activity, "activity");
        ChannelUiKt.requireParameter(bundle, "outState");
        String activityName = ActivityNames.nameOf(activity);
        ComposerUtils.log(activityName, " onSaveInstanceState", "AppLifecycle");
        for (ActivityCallbacksAdapter adapter : (ArrayList<ActivityCallbacksAdapter>) callbacks) {
            adapter.onActivitySaveInstanceState(activity, bundle);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        ChannelUiKt.requireParameter(activity, "activity");
        String activityName = ActivityNames.nameOf(activity);
        ComposerUtils.log(activityName, " onStarted", "AppLifecycle");
        ArrayList started = startedActivities;
        // The activity is added before counting, so the first activity to start sees a visible
        // count of 1.
        started.add(activity);
        // Started activities other than RedirectActivity
        ArrayList visible = new ArrayList();
        // RedirectActivity instances stay in startedActivities but are left out of this count, so
        // starting only a RedirectActivity never triggers the launch by itself.
        for (Object obj : started) {
            if (!(((Activity) obj) instanceof RedirectActivity)) {
                visible.add(obj);
            }
        }
        // For example, with started = [RedirectActivity, Main] the visible size is 1, so the job
        // launches. A second visible activity makes the size 2, so nothing is relaunched.
        if (visible.size() == 1) {
            Job current = job;
            if (current != null) {
                // The previous job receives cancel(null) before job is overwritten, so only the newest
                // launched job is held.
                current.cancel(null);
            }
            job = CoroutineLauncher.launch(new ForegroundNotifyAction());
        }
        for (ActivityCallbacksAdapter adapter : (ArrayList<ActivityCallbacksAdapter>) callbacks) {
            adapter.getClass();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        ChannelUiKt.requireParameter(activity, "activity");
        String activityName = ActivityNames.nameOf(activity);
        ComposerUtils.log(activityName, " onStopped", "AppLifecycle");
        ArrayList started = startedActivities;
        // remove(Object) drops one equal element. An activity that is not in the list leaves it
        // unchanged.
        started.remove(activity);
        ArrayList adapters = callbacks;
        for (ActivityCallbacksAdapter adapter : (ArrayList<ActivityCallbacksAdapter>) adapters) {
            adapter.getClass();
        }
        // Background is judged on the full list, including RedirectActivity, unlike the visible
        // count used on start. Job keeps its value here, and a later start relaunches only when
        // the visible count is 1.
        if (started.size() == 0) {
            Job current = job;
            if (current != null) {
                current.cancel(null);
            }
            AppLogger.info("AppLifecycle", "onAppBackground");
            for (ActivityCallbacksAdapter adapter : (ArrayList<ActivityCallbacksAdapter>) adapters) {
                adapter.getClass();
            }
        }
    }
}
