package com.tonyodev.fetch2;

import download.core.Extras;

import java.util.Map;

/** Stands in for Fetch2's Download: a read-only view of one download record. */
public interface Download {
    int getId();

    String getUrl();

    String getFile();

    Status getStatus();

    long getDownloaded();

    /** Total size in bytes, or -1 while it is unknown. */
    long getTotal();

    Map<String, String> getHeaders();

    Extras getExtras();

    long getDownloadedBytesPerSecond();
}
