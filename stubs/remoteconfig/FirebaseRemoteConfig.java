package remoteconfig;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import concurrent.InlineExecutor;

import configcache.ConfigCache;
import configcache.ConfigValueReader;

import configfetch.ConfigContainer;
import configfetch.FetchHandler;
import configfetch.FetchPrefs;

import task.TaskImpl;
import taskhelper.TaskHelper;

/**
 * Stands in for Firebase Remote Config: defaults, fetched and activated values (kept in memory),
 * a fetch handler whose "server" is a local file (see FetchHandler), and reads of string values.
 */
public final class FirebaseRemoteConfig {
    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    public final ConfigCache fetchedCache = new ConfigCache();
    public final ConfigCache activatedCache = new ConfigCache();
    public final ConfigCache defaultsCache = new ConfigCache();
    public final FetchHandler fetchHandler;
    public final ConfigValueReader getHandler;

    public FirebaseRemoteConfig(Context context) {
        this.context = context;
        this.fetchHandler = new FetchHandler(new FetchPrefs(context), fetchedCache, executor);
        this.getHandler = new ConfigValueReader(activatedCache, defaultsCache);
    }

    /** The activated value, else the default, else "". */
    public String getString(String key) {
        return getHandler.getString(key);
    }

    /** Makes the last fetched values the active ones; the result tells whether they changed. */
    public TaskImpl activate() {
        ConfigContainer fetched = fetchedCache.getBlocking();
        if (fetched == null || fetched == activatedCache.getBlocking()) {
            return TaskHelper.forResult(false);
        }
        return activatedCache.put(fetched).onSuccessTask(InlineExecutor.INSTANCE, container -> TaskHelper.forResult(true));
    }
}
