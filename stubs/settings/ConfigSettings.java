package settings;

/** Stands in for Remote Config's settings (fetch timeout and minimum interval between fetches). */
public final class ConfigSettings {
    public long fetchTimeoutInSeconds;
    public long minimumFetchIntervalInSeconds;

    /** The argument is a merged-class tag; nothing reads it. */
    public ConfigSettings(int kind) {
    }
}
