package appcore;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.crashreport.ExceptionRecorder;

import core.CrashController;
import core.CrashReporter;

import remoteconfig.RemoteConfigProvider;

/**
 * Stands in for Firebase's FirebaseApp: the default app of this process, bound to the running
 * Application, and its components (Remote Config, Crashlytics), each made on first use.
 */
public final class FirebaseApp {
    private static FirebaseApp instance;

    private final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            Application application = ActivityThread.currentApplication();
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
            }
            instance = new FirebaseApp(application);
        }
        return instance;
    }

    /** The component of the given type, or null when there is no such component. */
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            if (type == RemoteConfigProvider.class) {
                component = new RemoteConfigProvider(context);
            } else if (type == ExceptionRecorder.class) {
                component = new ExceptionRecorder(new CrashReporter(new CrashController()));
            } else {
                return null;
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
