package remoteconfig;

import android.content.Context;

/** Stands in for Remote Config's component: holds the default FirebaseRemoteConfig. */
public final class RemoteConfigProvider {
    private final Context context;
    private FirebaseRemoteConfig defaultConfig;

    public RemoteConfigProvider(Context context) {
        this.context = context;
    }

    /**
     * Only one instance is kept, whereas Firebase's component caches one per namespace.
     */
    public synchronized FirebaseRemoteConfig getDefault() {
        if (defaultConfig == null) {
            defaultConfig = new FirebaseRemoteConfig(context);
        }
        return defaultConfig;
    }
}
