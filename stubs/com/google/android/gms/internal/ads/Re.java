package com.google.android.gms.internal.ads;

import core.CrashController;

/** Stands in for Crashlytics' task that writes one non-fatal exception (run on its worker). */
public final class Re implements Runnable {
    public final CrashController controller;
    public final long timestamp;
    public final Throwable error;
    public final Thread thread;

    public Re(CrashController controller, long timestamp, Throwable error, Thread thread) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.error = error;
        this.thread = thread;
    }

    @Override
    public void run() {
        controller.writeNonFatal(thread, error, timestamp);
    }
}
