package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's analytics, published by App.onCreate once the user properties are queued. */
public final class AnalyticsHolder {
    public static FirebaseAnalytics analytics;

    private AnalyticsHolder() {
    }
}
