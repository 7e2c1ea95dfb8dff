package com.google.android.gms.internal.ads;

import configfetch.ConfigContainer;

import org.json.JSONException;
import org.json.JSONObject;

/** Stands in for Remote Config's config-container builder: b holds the values, a() builds. */
public final class nL {
    public JSONObject b = new JSONObject();

    public ConfigContainer a() throws JSONException {
        return new ConfigContainer(b, System.currentTimeMillis());
    }
}
