package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.i0_2;

/** Stands in for Firebase Analytics: one instance; user id, user properties and events go to {@link #a}. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final i0_2 a;

    private FirebaseAnalytics(Context context) {
        this.a = new i0_2(context.getPackageName());
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context);
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        a.f(() -> a.recordEvent(name, copy));
    }
}
