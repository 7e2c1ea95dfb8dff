package com.tonyodev.fetch2.provider;

import android.content.Context;

/**
 * Stands in for Fetch2's NetworkInfoProvider. Downloads here may use any network, so nothing asks
 * it; it is kept with the namespace's modules as the library keeps it.
 */
public final class NetworkInfoProvider {
    public final Context context;

    public NetworkInfoProvider(Context context) {
        this.context = context;
    }
}
