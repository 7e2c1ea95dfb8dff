/*
 * Routes each incoming intent to the main screen. The clipboard action from the notification is
 * forwarded to MainActivity unchanged. A share (SEND) first yields a string: the EXTRA_TEXT, or
 * else the data URI. That string is checked with Router.forUrl; on a match it is stored as pending
 * Work in WorkInterceptor, otherwise a toast is shown, and the intent is forwarded either way. Any
 * other action, or none, brings an existing task of this package to the front, or starts
 * MainActivity; each path that does so then adds a LifecycleCallback observer.
 */
package net.evbeno.vimdown.ui;

import app.ui.Work;
import app.ui.WorkInterceptor;

import app.fragments.LifecycleCallback;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import callbacks.ValueListener;

import app.logging.AppLogger;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.extractor.InterceptorExtractor;
import app.extractor.Router;

import androidx.core.splashscreen.SplashScreen;

import app.transform.AppUtils;

import androidx.core.content.ContextCompat;

public final class RedirectActivity extends ComponentActivity {
    public static final int COMPANION;

    static {
        COMPANION = 0;
    }

    // Hands the incoming intent over to MainActivity without a transition animation.
    public final void forwardToMain() {
        // Copying the incoming intent keeps its action, data and extras for MainActivity;
        // setFlags(0) drops any flags it carried before the three launch flags are added.
        Intent intent = new Intent(getIntent());
        intent.setClass(this, MainActivity.class);
        intent.setFlags(0);
        // With CLEAR_TOP and SINGLE_TOP together, a MainActivity already in the target task is
        // reused and receives the intent, rather than a second copy being stacked on it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            startActivity(intent);
        } catch (Throwable th) {
            // A failed launch is rethrown only while AppLogger.enabled is set; otherwise it is
            // dropped and the transition and observer steps still run.
            if (AppLogger.enabled) {
                throw th;
            }
        }
        overridePendingTransition(0, 0);
        getLifecycle().addObserver(new LifecycleCallback(5, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {

        // The splash screen (the platform's from API 31, else the library's) is installed, and
        // its keep condition set, before super.onCreate().
        SplashScreen impl = SplashScreen.installSplashScreen(RedirectActivity.this);
        impl.setKeepOnScreenCondition(new ValueListener(20));

        super.onCreate(bundle);

        Intent intent = getIntent();
        Object obj = null;
        String action = intent.getAction();
        if (action != null) {
            // Each branch compares the hash before the full string, so only an exact match of the
            // action is taken.
            if (action.hashCode() == -42129897
                    && action.equals("net.evbeno.vimdown.actions.PARSE_CLIPBOARD_FROM_NOTIFICATION")) {
                forwardToMain();
                return;
            }
            if (action.hashCode() == -1173264947 && action.equals("android.intent.action.SEND")) {
                String stringExtra = intent.getStringExtra("android.intent.extra.TEXT");
                String str = stringExtra != null && stringExtra.length() != 0 ? stringExtra : null;
                if (str == null) {
                    Uri data = intent.getData();
                    str = data != null ? data.toString() : null;
                }

                InterceptorExtractor forUrl = str != null ? Router.forUrl(str) : null;
                // A null string and an unmatched string are treated alike; both show the
                // unsupported-item toast.
                if (str == null || forUrl == null) {
                    AppUtils.showToast(net.evbeno.vimdown.R.string.error_unsupported_item_to_save);
                } else {
                    Work work = new Work(str, forUrl);
                    WorkInterceptor.pendingWork = work;
                }

                // Forwarded even after the toast, so the user still reaches the main screen.
                forwardToMain();
                return;
            }
        }

        // Bring this app's existing task to the front, or start MainActivity if there is none.
        ActivityManager activityManager = ContextCompat.getSystemService(this, ActivityManager.class);
        // Without an ActivityManager the method returns without starting anything and without
        // adding the lifecycle observer.
        if (activityManager == null) {
            return;
        }
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        // A null task list is treated as empty, which leads to MainActivity being started.
        if (appTasks == null) {
            appTasks = Collections.emptyList();
        }
        Iterator<ActivityManager.AppTask> iterator = appTasks.iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                ActivityManager.AppTask appTask = (ActivityManager.AppTask) next;
                ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
                Intent intent2 = taskInfo != null ? taskInfo.baseIntent : null;
                ComponentName component = intent2 != null ? intent2.getComponent() : null;
                String packageName = component == null ? null : component.getPackageName();
                // Takes the first task, other than the one this activity runs in, whose base intent
                // belongs to this package. Tasks with no info or no component never match, because
                // their package name is null.
                if (Objects.equals(packageName, this.getPackageName()) && taskInfo.id != getTaskId()) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }

        // obj stays null when the loop finds no matching task.
        ActivityManager.AppTask appTask2 = (ActivityManager.AppTask) obj;
        if (appTask2 != null) {
            appTask2.moveToFront();
        } else {
            // A fresh intent, unlike forwardToMain, so no action, data or extras from the incoming
            // intent are passed on.
            Intent intent3 = new Intent(RedirectActivity.this, MainActivity.class);
            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent3.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                RedirectActivity.this.startActivity(intent3);
            } catch (Throwable th) {
                if (AppLogger.enabled) {
                    throw th;
                }
            }
        }
        // Finishes once the screen it brought up covers it, as after forwardToMain().
        getLifecycle().addObserver(new LifecycleCallback(5, this));
    }
}
