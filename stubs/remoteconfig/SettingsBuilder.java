package remoteconfig;

/** Stands in for Remote Config's settings builder. */
public final class SettingsBuilder {
    public long fetchTimeoutInSeconds;
    public long minimumFetchIntervalInSeconds;
}
