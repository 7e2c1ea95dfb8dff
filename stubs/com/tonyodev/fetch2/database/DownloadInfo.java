package com.tonyodev.fetch2.database;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Status;

import download.core.Extras;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Fetch2's DownloadInfo: the stored record of one download. Listeners get copies,
 * so a listener never sees the record change under it.
 */
public class DownloadInfo implements Download {
    private int id;
    private String url;
    private String file;
    private int group;
    private Map<String, String> headers = new LinkedHashMap<>();
    private long downloaded;
    private long total = -1L;
    private Status status = Status.NONE;
    /**
     * A record with no error holds null here, while Fetch2's DownloadInfo holds Error.NONE, a
     * value this stub's Error does not have.
     */
    private Error error;
    private Extras extras = Extras.EMPTY;
    private long created;
    private int autoRetryAttempts;
    private long downloadedBytesPerSecond;
    private long etaInMilliSeconds = -1L;

    /**
     * Copies only the id, url, file, group, headers and extras, so the request's enqueueAction and
     * downloadOnEnqueue are not kept on the record; Fetch2 copies both onto the DownloadInfo it
     * builds from a Request.
     */
    public static DownloadInfo fromRequest(Request request) {
        DownloadInfo info = new DownloadInfo();
        info.id = request.getId();
        info.url = request.url;
        info.file = request.file;
        info.group = request.groupId;
        info.headers = new LinkedHashMap<>(request.headers);
        info.extras = request.extras;
        info.created = System.currentTimeMillis();
        return info;
    }

    public DownloadInfo copy() {
        try {
            return fromJson(toJson());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("url", url);
        json.put("file", file);
        json.put("group", group);
        json.put("headers", new JSONObject(headers));
        json.put("downloaded", downloaded);
        json.put("total", total);
        json.put("status", status.name());
        json.put("error", error == null ? null : error.name());
        json.put("extras", new JSONObject(extras.getMap()));
        json.put("created", created);
        json.put("autoRetryAttempts", autoRetryAttempts);
        json.put("downloadedBytesPerSecond", downloadedBytesPerSecond);
        json.put("etaInMilliSeconds", etaInMilliSeconds);
        return json;
    }

    public static DownloadInfo fromJson(JSONObject json) throws JSONException {
        DownloadInfo info = new DownloadInfo();
        info.id = json.getInt("id");
        info.url = json.getString("url");
        info.file = json.getString("file");
        info.group = json.optInt("group");
        info.headers = toMap(json.optJSONObject("headers"));
        info.downloaded = json.optLong("downloaded");
        info.total = json.optLong("total", -1L);
        info.status = Status.valueOf(json.getString("status"));
        info.error = json.has("error") ? Error.valueOf(json.getString("error")) : null;
        info.extras = new Extras(toMap(json.optJSONObject("extras")));
        info.created = json.optLong("created");
        info.autoRetryAttempts = json.optInt("autoRetryAttempts");
        info.downloadedBytesPerSecond = json.optLong("downloadedBytesPerSecond");
        info.etaInMilliSeconds = json.optLong("etaInMilliSeconds", -1L);
        return info;
    }

    private static Map<String, String> toMap(JSONObject json) throws JSONException {
        Map<String, String> map = new LinkedHashMap<>();
        if (json != null) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
        }
        return map;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getFile() {
        return file;
    }

    public int getGroup() {
        return group;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public long getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(long downloaded) {
        this.downloaded = downloaded;
    }

    @Override
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    @Override
    public Extras getExtras() {
        return extras;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    public int getAutoRetryAttempts() {
        return autoRetryAttempts;
    }

    public void setAutoRetryAttempts(int autoRetryAttempts) {
        this.autoRetryAttempts = autoRetryAttempts;
    }

    @Override
    public long getDownloadedBytesPerSecond() {
        return downloadedBytesPerSecond;
    }

    public void setDownloadedBytesPerSecond(long downloadedBytesPerSecond) {
        this.downloadedBytesPerSecond = downloadedBytesPerSecond;
    }

    public void setEtaInMilliSeconds(long etaInMilliSeconds) {
        this.etaInMilliSeconds = etaInMilliSeconds;
    }
}
