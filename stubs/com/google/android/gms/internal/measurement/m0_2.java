package com.google.android.gms.internal.measurement;

/** Stands in for the measurement SDK's "set user id" task. */
public final class m0_2 implements Runnable {
    public final i0_2 sdk;
    public final String id;
    public final int kind;

    public m0_2(i0_2 sdk, String id, int kind) {
        this.sdk = sdk;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void run() {
        sdk.setUserId(id);
    }
}
