package l7;

import android.os.Handler;

import com.tonyodev.fetch2.fetch.ListenerCoordinator;
import com.tonyodev.fetch2.provider.DownloadProvider;
import com.tonyodev.fetch2.provider.NetworkInfoProvider;

import download.core.HandlerWrapper;

/** Stands in for Fetch2's FetchModulesBuilder.Holder (R8 name r_2): one namespace's modules. */
public final class r_2 {
    public final HandlerWrapper a;
    public final i7.g_2 b;
    public final DownloadProvider c;
    public final I3.h_2 d;
    public final Handler e;
    public final ListenerCoordinator f;
    public final NetworkInfoProvider g;

    /**
     * Fetch2's Holder also keeps a download manager coordinator, which this stub leaves out.
     */
    public r_2(HandlerWrapper handlerWrapper, i7.g_2 database, DownloadProvider downloadProvider,
               I3.h_2 groupInfoProvider, Handler uiHandler, ListenerCoordinator listenerCoordinator,
               NetworkInfoProvider networkInfoProvider) {
        this.a = handlerWrapper;
        this.b = database;
        this.c = downloadProvider;
        this.d = groupInfoProvider;
        this.e = uiHandler;
        this.f = listenerCoordinator;
        this.g = networkInfoProvider;
    }
}
