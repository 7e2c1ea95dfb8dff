/*
 * Stores the given modules and builds its network info provider and l7.a_2 from the same
 * configuration, database, download provider and listener coordinator.
 */
package D4;

import android.os.Handler;

import com.tonyodev.fetch2.fetch.ListenerCoordinator;
import com.tonyodev.fetch2.provider.DownloadProvider;
import com.tonyodev.fetch2.provider.NetworkInfoProvider;

import download.core.HandlerWrapper;

/**
 * Stands in for Fetch2's FetchModulesBuilder.Modules (R8 name m_2): a configuration with its
 * namespace's modules and the engine (l) that runs its downloads.
 */
public final class m_2 {
    public final HandlerWrapper a;
    public final i7.g_2 b;
    public final h7.d_2 c;
    public final DownloadProvider d;
    public final I3.h_2 e;
    public final Handler f;
    public final ListenerCoordinator g;
    public final NetworkInfoProvider k;
    public final l7.a_2 l;

    public m_2(h7.d_2 configuration, HandlerWrapper handlerWrapper, i7.g_2 database,
               DownloadProvider downloadProvider, I3.h_2 groupInfoProvider, Handler uiHandler,
               ListenerCoordinator listenerCoordinator) {
        this.a = handlerWrapper;
        this.b = database;
        this.c = configuration;
        this.d = downloadProvider;
        this.e = groupInfoProvider;
        this.f = uiHandler;
        this.g = listenerCoordinator;
        this.k = new NetworkInfoProvider(configuration.a);
        this.l = new l7.a_2(configuration, database, downloadProvider, listenerCoordinator);
    }
}
