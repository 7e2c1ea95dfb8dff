package configfetch;

import android.content.Context;
import android.content.SharedPreferences;

import settings.ConfigSettings;

/** Stands in for Remote Config's metadata client: the settings, kept in preferences. */
public final class FetchPrefs {
    public final SharedPreferences prefs;

    public FetchPrefs(Context context) {
        // This stub uses one fixed file name, while Remote Config names its settings file by app
        // id and namespace.
        this.prefs = context.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE);
    }

    public void setConfigSettings(ConfigSettings settings) {
        prefs.edit()
                .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                .commit();
    }
}
