package com.google.android.gms.internal.measurement;

/** Stands in for the measurement SDK's "set user property" task. */
public final class k0_2 implements Runnable {
    public final i0_2 sdk;
    public final String origin;
    public final String name;
    public final Object value;
    public final boolean fromApp;

    public k0_2(i0_2 sdk, String origin, String name, Object value, boolean fromApp) {
        this.sdk = sdk;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        // Ignores origin and fromApp, which the measurement SDK passes on.
        sdk.setUserProperty(name, value);
    }
}
