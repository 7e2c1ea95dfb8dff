package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the measurement SDK behind Firebase Analytics: runs queued tasks in order and
 * records the user id, the user properties and the events (nothing is uploaded; each is logged).
 */
public final class i0_2 {
    private static final String TAG = "FA";
    public final String appId;
    public volatile String userId;
    public final Map<String, Object> userProperties = new ConcurrentHashMap<>();
    public final List<Pair<String, Bundle>> events = new CopyOnWriteArrayList<>();

    public i0_2(String appId) {
        this.appId = appId;
    }

    /** Queues a task; tasks run one at a time, in the order given. */
    public synchronized void f(Runnable task) {
        task.run();
    }

    void setUserId(String id) {
        userId = id;
        Log.i(TAG, "user id: " + id);
    }

    void setUserProperty(String name, Object value) {
        userProperties.put(name, value);
        Log.i(TAG, "user property " + name + " = " + value);
    }

    public void recordEvent(String name, Bundle params) {
        events.add(Pair.create(name, params));
        Log.i(TAG, "event " + name + " " + params);
    }
}
