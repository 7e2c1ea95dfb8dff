package configfetch;

import com.google.android.gms.internal.ads.nL;

import org.json.JSONException;
import org.json.JSONObject;

/** Stands in for Remote Config's config container: string values by key and when they were made. */
public final class ConfigContainer {
    public final JSONObject configs;
    public final long fetchTime;

    public ConfigContainer(JSONObject configs, long fetchTime) throws JSONException {
        this.configs = new JSONObject(configs.toString());
        this.fetchTime = fetchTime;
    }

    public static nL newBuilder() {
        return new nL();
    }
}
