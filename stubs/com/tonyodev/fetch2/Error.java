package com.tonyodev.fetch2;

/** Stands in for Fetch2's Error: why a download or a request failed, with a numeric value. */
public enum Error {
    UNKNOWN(-1),
    CONNECTION_FAILED(1),
    HTTP_NOT_SUCCESSFUL(2),
    REQUEST_WITH_FILE_PATH_ALREADY_EXIST(3),
    INVALID_CONTENT_HASH(4),
    REQUEST_DOES_NOT_EXIST(5);

    private final int value;

    Error(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
