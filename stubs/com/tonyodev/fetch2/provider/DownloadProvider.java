package com.tonyodev.fetch2.provider;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Fetch2's DownloadProvider: copies of the namespace's records for readers. */
public final class DownloadProvider {
    private final i7.g_2 database;

    public DownloadProvider(i7.g_2 database) {
        this.database = database;
    }

    public List<Download> getDownloads() {
        List<Download> downloads = new ArrayList<>();
        for (DownloadInfo info : database.get()) {
            downloads.add(info.copy());
        }
        return downloads;
    }
}
