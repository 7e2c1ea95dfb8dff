/*
 * Turns a caught Throwable into a record built on the calling thread, then hands the write to the
 * crash controller's background worker so the caller never blocks on it.
 */
package app.crashreport;

import android.util.Log;

import com.google.android.gms.internal.ads.Re;

import core.CrashController;
import core.CrashReporter;

import tasks.SwitchTask;

import worker.BackgroundWorker;

public final class ExceptionRecorder {
	public final CrashReporter reporter;

	public ExceptionRecorder(CrashReporter reporter) {
		this.reporter = reporter;
	}

	public final void recordException(Throwable error) {
		// A null error is logged as a warning and dropped instead of being queued.
		if (error == null) {
			Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
			return;
		}

		CrashController controller = reporter.controller;
		Thread thread = Thread.currentThread();
		// The timestamp and the current thread are captured here, before the handoff, so the
		// record reflects where and when the error was reported rather than when the worker runs.
		Re event =
				new Re(
						controller,
						System.currentTimeMillis(),
						error,
						thread);
		BackgroundWorker handler = controller.backgroundWorker;
		// Calling getClass() throws a NullPointerException at this point if the controller has no
		// worker, before any task is built.
		handler.getClass();
		handler.submit(new SwitchTask(handler, event, 6));
	}
}
