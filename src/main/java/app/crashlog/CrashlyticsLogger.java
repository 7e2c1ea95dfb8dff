/*
 * Holds one process-wide exception recorder, fetched from the Firebase app when the class first
 * initializes, and forwards each logged throwable to it.
 */
package app.crashlog;

import app.crashreport.ExceptionRecorder;

import appcore.FirebaseApp;

import app.ui3.ChannelUiKt;

public abstract class CrashlyticsLogger {
	public static final ExceptionRecorder crashlytics;

	static {
		// A missing component throws inside class initialization, so later uses of this class fail
		// with NoClassDefFoundError.
		final ExceptionRecorder exceptionRecorder = FirebaseApp.getInstance().get(ExceptionRecorder.class);
		if (exceptionRecorder == null) {
			throw new NullPointerException("FirebaseCrashlytics component is not present.");
		}
		crashlytics = exceptionRecorder;
	}

	public static void logException(final Throwable t) {
		ChannelUiKt.requireParameter(t, "e");
		CrashlyticsLogger.crashlytics.recordException(t);
	}
}
