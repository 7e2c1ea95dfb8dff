package com.tonyodev.fetch2;

/**
 * Stands in for Fetch2's EnqueueAction. The stand-in knows one action: a request for a file that
 * already has a record is refused with REQUEST_WITH_FILE_PATH_ALREADY_EXIST.
 */
public enum EnqueueAction {
    DO_NOT_ENQUEUE_IF_EXISTING
}
