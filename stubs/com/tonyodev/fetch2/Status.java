package com.tonyodev.fetch2;

/** Stands in for Fetch2's Status: the state of one download record. */
public enum Status {
    NONE,
    ADDED,
    QUEUED,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    FAILED,
    CANCELLED,
    DELETED
}
