package internal;

import java.util.concurrent.Callable;

import remoteconfig.FirebaseRemoteConfig;

import settings.ConfigSettings;

/** Stands in for Remote Config's task that stores new settings. */
public final class IndexedCallable implements Callable {
    public final FirebaseRemoteConfig remoteConfig;
    public final int kind;
    public final ConfigSettings settings;

    public IndexedCallable(FirebaseRemoteConfig remoteConfig, int kind, ConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        remoteConfig.fetchHandler.fetchPrefs.setConfigSettings(settings);
        return null;
    }
}
