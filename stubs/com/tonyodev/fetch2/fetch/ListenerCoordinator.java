package com.tonyodev.fetch2.fetch;

import android.os.Handler;

import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.provider.DownloadProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Stands in for Fetch2's ListenerCoordinator: the namespace's listeners, called on the UI handler
 * in the order the events happened.
 */
public final class ListenerCoordinator {
    public final String namespace;
    private final Handler uiHandler;
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();

    public ListenerCoordinator(String namespace, I3.h_2 groupInfoProvider, DownloadProvider downloadProvider,
                               Handler uiHandler) {
        this.namespace = namespace;
        this.uiHandler = uiHandler;
    }

    public void addListener(FetchListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Posts one event; every listener gets it in turn. */
    public void post(Consumer<FetchListener> event) {
        uiHandler.post(() -> {
            for (FetchListener listener : listeners) {
                event.accept(listener);
            }
        });
    }
}
