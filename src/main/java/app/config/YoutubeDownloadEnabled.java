/*
 * Computes the yt_download_enabled flag for RemoteConfigHelper's lazy delegate. The activated
 * value is tried first against the reader's true and false patterns, and the defaults cache is
 * consulted only when that value is absent or matches neither pattern. A matching activated value
 * notifies the reader's listeners before returning.
 */
package app.config;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import configcache.ConfigCache;
import configcache.ConfigValueReader;

import java.util.regex.Pattern;

public final class YoutubeDownloadEnabled extends Lambda implements Function0 {
    public static final YoutubeDownloadEnabled INSTANCE;

    static {
        INSTANCE = new YoutubeDownloadEnabled(0);
    }

    public YoutubeDownloadEnabled(int arity) {
        super(arity);
    }

    @Override
    public Object invoke() {
        ConfigValueReader reader = RemoteConfigHelper.firebaseConfig.getHandler;
        ConfigCache activatedCache = reader.activatedCache;
        String value = ConfigValueReader.readString(activatedCache, "yt_download_enabled");
        Pattern falsePattern = ConfigValueReader.FALSE_PATTERN;
        Pattern truePattern = ConfigValueReader.TRUE_PATTERN;
        // Only a default matching the true pattern leaves this true once the activated value has
        // not decided.
        boolean enabled = true;
        // The activated value wins; otherwise the in-app default is used.
        if (value != null) {
            if (truePattern.matcher(value).matches()) {
                // Listeners hear about the key only when an activated value decides the result,
                // not when a default is used.
                reader.notifyListeners(activatedCache.getBlocking(), "yt_download_enabled");
                return enabled;
            }
            if (falsePattern.matcher(value).matches()) {
                reader.notifyListeners(activatedCache.getBlocking(), "yt_download_enabled");
                enabled = false;
                return enabled;
            }
        }
        // Reached when the activated value is null or matches neither pattern. Example: activated
        // "maybe" and default "true" gives true.
        String defaultValue = ConfigValueReader.readString(reader.defaultsCache, "yt_download_enabled");
        if (defaultValue != null) {
            // A default matching the false pattern returns false silently; one matching neither
            // pattern also returns false, but first logs the key as a missing Boolean.
            if (!truePattern.matcher(defaultValue).matches()) {
                if (!falsePattern.matcher(defaultValue).matches()) {
                    ConfigValueReader.logMissingValue("yt_download_enabled", "Boolean");
                }
                enabled = false;
            }
        } else {
            // No value in either cache: this logs and returns false.
            ConfigValueReader.logMissingValue("yt_download_enabled", "Boolean");
            enabled = false;
        }
        return enabled;
    }
}
