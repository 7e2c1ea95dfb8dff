package I3;

import com.tonyodev.fetch2.provider.DownloadProvider;

/**
 * Stands in for Fetch2's GroupInfoProvider (R8 name h_2). The app registers no group listeners,
 * so it is only kept with the namespace's modules as the library keeps it.
 */
public final class h_2 {
    public final String namespace;
    public final DownloadProvider downloadProvider;

    public h_2(String namespace, DownloadProvider downloadProvider) {
        this.namespace = namespace;
        this.downloadProvider = downloadProvider;
    }
}
