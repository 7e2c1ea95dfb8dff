package configcache;

import android.util.Log;

import java.util.regex.Pattern;

import configfetch.ConfigContainer;

/** Stands in for Remote Config's value reader: activated values first, then the defaults. */
public final class ConfigValueReader {
    public static final Pattern TRUE_PATTERN = Pattern.compile("true|1|yes|on", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("false|0|no|off", Pattern.CASE_INSENSITIVE);

    public final ConfigCache activatedCache;
    public final ConfigCache defaultsCache;

    public ConfigValueReader(ConfigCache activatedCache, ConfigCache defaultsCache) {
        this.activatedCache = activatedCache;
        this.defaultsCache = defaultsCache;
    }

    /** The value of key in the cache's container, or null when there is none. */
    public static String readString(ConfigCache cache, String key) {
        ConfigContainer container = cache.getBlocking();
        return container == null ? null : container.configs.optString(key, null);
    }

    public static void logMissingValue(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    /** Tells that an activated value was read. */
    public void notifyListeners(ConfigContainer container, String key) {
        Log.d("FirebaseRemoteConfig", "read activated " + key + " (fetched at " + container.fetchTime + ")");
    }

    public String getString(String key) {
        String value = readString(activatedCache, key);
        if (value != null) {
            notifyListeners(activatedCache.getBlocking(), key);
            return value;
        }
        value = readString(defaultsCache, key);
        if (value != null) {
            return value;
        }
        logMissingValue(key, "String");
        return "";
    }
}
