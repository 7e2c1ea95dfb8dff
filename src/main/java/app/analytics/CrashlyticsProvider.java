/*
 * Gives one class many small, unrelated behaviours, chosen by the int `type` field that every
 * switch reads. The no-argument constructor sets type 21, which matches no case label, so each
 * switch takes its default branch. E and f pick a view model by type. get reads one measurement
 * value per type. The settings methods (createRetryPolicy, parse) return fixed defaults with a
 * fresh expiry time. The remaining callbacks only log a message or do nothing.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.measurement.A4_2;
import com.google.android.gms.internal.measurement.B4_2;
import com.google.android.gms.internal.measurement.C4_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.D4_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.E4_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.H3_2;
import com.google.android.gms.internal.measurement.H4_2;
import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.J4_2;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.K4_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.measurement.x4_2;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.gms.internal.measurement.z4_2;

import org.json.JSONObject;

public final class CrashlyticsProvider implements UrlMatchers, tasks.TaskContinuation, callback.bundle.BundleListener, logs.LogStore, settings.SettingsParser, androidx.lifecycle.Y_2 {
    public static CrashlyticsProvider instance;
    /**
     * Public and mutable, so changing it after construction changes what every later call returns;
     * no switch rejects an unknown value.
     */
    public int type;

    public CrashlyticsProvider() {
        this.type = 21;
    }

    @Override
    public final androidx.lifecycle.V_2 J(reflect.ClassReference modelClass, viewmodel.ViewModelExtras extras) {
        int currentType = this.type;
        return androidx.lifecycle.X_2.a(this, modelClass, extras);
    }

    @Override
    public final androidx.lifecycle.V_2 E(Class cls, viewmodel.ViewModelExtras extras) {
        // Type 0 builds a Q_2 directly and never reaches f, whose type-0 branch throws; every
        // other type defers to f and ignores extras.
        switch (this.type) {
            case 0:
                return new androidx.lifecycle.Q_2();
            default:
                return f(cls);
        }
    }

    // Reads the measurement flag that this instance's type selects.
    @Override
    public final Object get() {
        // Types 0-2, 5-9, 11-13, 15 and 17 return a Boolean. Types 3, 4, 10, 14 and 16 return an
        // int narrowed from a Long. Every other type, including the default 21, takes the last
        // branch.
        switch (this.type) {
            case 0:
                ((J4_2) ((K4_2) H4_2.s.get())).getClass();
                Boolean bool = (Boolean) J4_2.a.a();
                // getClass throws NullPointerException when the flag yields null, so no Boolean
                // branch returns null.
                bool.getClass();
                return bool;
            case 1:
                ((M3_2) ((J3_2) K3_2.s.get())).getClass();
                Boolean bool2 = (Boolean) M3_2.a.a();
                bool2.getClass();
                return bool2;
            case 2:
                ((x4_2) ((y4_2) v4_2.s.get())).getClass();
                Boolean bool3 = (Boolean) x4_2.a.a();
                bool3.getClass();
                return bool3;
            case 3:
                ((p3_2) ((q3_2) n3_2.s.get())).getClass();
                // The narrowing cast keeps only the low 32 bits, so a Long of 4294967297 comes
                // back as 1; a null Long throws NullPointerException on unboxing.
                return (int) ((Long) p3_2.O.a()).longValue();
            case 4:
                ((p3_2) ((q3_2) n3_2.s.get())).getClass();
                return (int) ((Long) p3_2.M.a()).longValue();
            case 5:
                ((D4_2) ((E4_2) B4_2.s.get())).getClass();
                Boolean bool4 = (Boolean) D4_2.d.a();
                bool4.getClass();
                return bool4;
            case 6:
                ((e4_2) ((b4_2) c4_2.s.get())).getClass();
                Boolean bool5 = (Boolean) e4_2.a.a();
                bool5.getClass();
                return bool5;
            case 7:
                ((k4_2) ((h4_2) i4_2.s.get())).getClass();
                Boolean bool6 = (Boolean) k4_2.a.a();
                bool6.getClass();
                return bool6;
            case 8:
                ((w4_2) ((t4_2) u4_2.s.get())).getClass();
                Boolean bool7 = (Boolean) w4_2.e.a();
                bool7.getClass();
                return bool7;
            case 9:
                ((w4_2) ((t4_2) u4_2.s.get())).getClass();
                Boolean bool8 = (Boolean) w4_2.b.a();
                bool8.getClass();
                return bool8;
            case 10:
                ((p3_2) ((q3_2) n3_2.s.get())).getClass();
                return (int) ((Long) p3_2.U.a()).longValue();
            case 11:
                ((w4_2) ((t4_2) u4_2.s.get())).getClass();
                Boolean bool9 = (Boolean) w4_2.c.a();
                bool9.getClass();
                return bool9;
            case 12:
                ((w4_2) ((t4_2) u4_2.s.get())).getClass();
                Boolean bool10 = (Boolean) w4_2.a.a();
                bool10.getClass();
                return bool10;
            case 13:
                ((C4_2) ((z4_2) A4_2.s.get())).getClass();
                Boolean bool11 = (Boolean) C4_2.a.a();
                bool11.getClass();
                return bool11;
            case 14:
                ((p3_2) ((q3_2) n3_2.s.get())).getClass();
                return (int) ((Long) p3_2.N.a()).longValue();
            case 15:
                ((H3_2) ((I3_2) F3_2.s.get())).getClass();
                Boolean bool12 = (Boolean) H3_2.a.a();
                bool12.getClass();
                return bool12;
            case 16:
                ((p3_2) ((q3_2) n3_2.s.get())).getClass();
                return (int) ((Long) p3_2.L.a()).longValue();
            case 17:
                ((Z3_2) ((a4_2) X3_2.s.get())).getClass();
                Boolean bool13 = (Boolean) Z3_2.b.a();
                bool13.getClass();
                return bool13;
            default:
                ((G3_2) ((D3_2) E3_2.s.get())).getClass();
                Boolean bool14 = (Boolean) G3_2.a.a();
                bool14.getClass();
                return bool14;
        }
    }

    @Override
    public final androidx.lifecycle.V_2 f(Class cls) {
        // Type 0 always throws; every other type returns a new DefaultViewModel and never looks at
        // cls.
        switch (this.type) {
            case 0:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            default:
                return new models.DefaultViewModel();
        }
    }

    @Override
    public final void onResult(Bundle bundle) {
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for that
        // tag; the bundle itself is never read.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", (Throwable) null);
        }
    }

    @Override
    public final Object then(tasks.PendingTask task) {
        // A failed task only logs its exception; the continuation returns null whether or not the
        // task succeeded.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }

    // Default values that expire one hour from now.
    public static settings.AppSettings createRetryPolicy(time.TimeSource timeSource) {
        // These constants are passed as they stand; each call builds new objects, so callers never
        // share one settings instance.
        session.SessionSettings sessionSettings = new session.SessionSettings(8, 4);
        features.FeatureFlags featureFlags = new features.FeatureFlags(true, false, false);
        // Throws NullPointerException on a null timeSource, even though the time itself comes from
        // System.currentTimeMillis.
        timeSource.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // For example, if the clock reads 1000 the expiry is 3601000.
        return new settings.AppSettings(currentTimeMillis + 3600000, sessionSettings, featureFlags, 10.0d, 1.2d, 60);
    }

    @Override
    public final void close() {
    }

    /**
     * Always null; close and append likewise do nothing, so nothing is ever read or kept.
     */
    @Override
    public final String readContents() {
        return null;
    }

    @Override
    public final settings.AppSettings parse(time.TimeSource timeSource, JSONObject jSONObject) {
        // The JSON is ignored, so any input, even null, yields the same defaults with a new
        // expiry.
        return createRetryPolicy(timeSource);
    }

    @Override
    public final void append(String str, long j) {
    }

    public CrashlyticsProvider(int type) {
        this.type = type;
    }
}
