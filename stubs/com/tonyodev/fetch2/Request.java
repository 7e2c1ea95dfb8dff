package com.tonyodev.fetch2;

import app.remote.RemoteUtils;
import download.core.Extras;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for Fetch2's Request: one file to fetch from a URL, with its headers and extras. */
public class Request {
    public final String url;
    public final String file;
    public EnqueueAction enqueueAction = EnqueueAction.DO_NOT_ENQUEUE_IF_EXISTING;
    /** When false the record is only added and waits for a resume. */
    public boolean downloadOnEnqueue = true;
    public Extras extras = Extras.EMPTY;
    /** Requests of one group (one task's streams) share this value. */
    public int groupId;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    /** Same url and file give the same id, which is also the record's id. */
    public int getId() {
        return RemoteUtils.getTaskKey(url, file);
    }
}
