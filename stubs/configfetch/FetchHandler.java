package configfetch;

import android.util.Log;

import com.google.android.gms.internal.ads.nL;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import configcache.ConfigCache;

import task.TaskImpl;
import taskhelper.TaskHelper;

/**
 * Stands in for Remote Config's fetch handler. There is no server: a fetch reads the JSON file
 * named by the system property {@value #SOURCE_PROPERTY} (an object; a string value is taken as
 * it is, any other value as its JSON text). Without the property a fetch gets no values.
 */
public final class FetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 12 * 60 * 60L;
    public static final String SOURCE_PROPERTY = "vimdown.remoteConfig";

    public final FetchPrefs fetchPrefs;
    public final Map<String, String> customHeaders = new HashMap<>();
    public final ConfigCache fetchedCache;
    public final Executor executor;

    public FetchHandler(FetchPrefs fetchPrefs, ConfigCache fetchedCache, Executor executor) {
        this.fetchPrefs = fetchPrefs;
        this.fetchedCache = fetchedCache;
        this.executor = executor;
    }

    /** Fetches, unless the values in the cached task were fetched less than the interval ago. */
    public TaskImpl fetchIfCacheExpired(TaskImpl cached, long minimumFetchIntervalInSeconds, Map headers)
            throws IOException, JSONException {
        ConfigContainer last = cached.isSuccessful() ? (ConfigContainer) cached.getResult() : null;
        if (last != null && System.currentTimeMillis() - last.fetchTime < minimumFetchIntervalInSeconds * 1000L) {
            return TaskHelper.forResult(last);
        }
        String source = System.getProperty(SOURCE_PROPERTY);
        Log.d("FirebaseRemoteConfig", "fetch from " + source + " with " + headers);
        nL builder = ConfigContainer.newBuilder();
        if (source != null) {
            JSONObject values = new JSONObject(readText(source));
            for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                builder.b.put(key, values.get(key).toString());
            }
        }
        return fetchedCache.put(builder.a());
    }

    private static String readText(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
