/*
 * Implements FileDownloader over OkHttp. execute builds a request from the DownloadRequest's URL,
 * method and headers, adds a Referer when one is absent, and follows one 301/302/303 redirect
 * itself. It then wraps the status, length, body stream, Content-MD5 and range support in a
 * DownloadResponse. Before sending, it marks the matching task's stream CONNECTING through the
 * manager. Each returned DownloadResponse stays paired with its open OkHttp Response in responses
 * until closeResponse or close releases it. Only sequential mode is offered.
 */
package app.download.core;

import android.util.Log;
import app.remote.RemoteUtils;
import app.ui3.ChannelUiKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import download.DownloadInfo;
import download.DownloadStatus;
import download.StreamInfo;
import download.core.DownloadMonitor;
import download.core.DownloadRequest;
import download.core.DownloadResponse;
import download.core.FileDownloader;
import download.core.FileDownloaderType;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import okhttp3.Request;

public final class OkHttpFileDownloader implements FileDownloader {
    public final FileDownloaderType defaultMode;
    public final AbstractFetchManager manager;
    /**
     * Maps each DownloadResponse from execute to the OkHttp Response whose body it streams.
     * synchronizedMap makes single puts and removes atomic, and closeAll still locks the map while
     * iterating, as Collections.synchronizedMap requires.
     */
    public final Map responses;
    public volatile OkHttpClient client;

    public OkHttpFileDownloader(OkHttpClient client, AbstractFetchManager manager) {
        FileDownloaderType sequential = FileDownloaderType.SEQUENTIAL;
        this.manager = manager;
        this.defaultMode = sequential;
        Map synchronizedMap = Collections.synchronizedMap(new HashMap());
        ChannelUiKt.checkNotNullResult(synchronizedMap, "synchronizedMap(...)");
        this.responses = synchronizedMap;
        this.client = client;
    }

    /**
     * The client argument is only null-checked. header() replaces any earlier value of the same
     * name. With a null body, OkHttp rejects methods that need a body, such as POST.
     */
    public static Request buildRequest(OkHttpClient client, DownloadRequest request) {
        ChannelUiKt.requireParameter(client, "client");
        Request.Builder builder = new Request.Builder();
        builder.url(request.url);
        builder.method(request.requestMethod, null);
        for (Map.Entry entry : (Set<Map.Entry>) request.headers.entrySet()) {
            builder.header((String) entry.getKey(), (String) entry.getValue());
        }
        return builder.build();
    }

    /**
     * A response whose close throws is logged and skipped, so the rest are still closed and the
     * map is always emptied.
     */
    public final void closeAll() {
        Map map = this.responses;
        synchronized (map) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Response httpResponse = (Response) entry.getValue();
                if (httpResponse != null) {
                    try {
                        httpResponse.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            map.clear();
        }
    }

    @Override
    public final void close() {
        closeAll();
    }

    @Override
    public final void closeResponse(DownloadResponse response) {
        Map map = this.responses;
        if (map.containsKey(response)) {
            Response httpResponse = (Response) map.get(response);
            map.remove(response);
            if (httpResponse == null) {
                return;
            }
            try {
                httpResponse.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final FileDownloaderType getMode(DownloadRequest request, Set supportedFileDownloaderTypes) {
        ChannelUiKt.requireParameter(supportedFileDownloaderTypes, "supportedFileDownloaderTypes");
        return this.defaultMode;
    }

    @Override
    public final Set getSupportedTypes(DownloadRequest request) {
        Set set;
        FileDownloaderType sequential = FileDownloaderType.SEQUENTIAL;
        FileDownloaderType mode = this.defaultMode;
        // In SEQUENTIAL mode the answer is the one-element set without any server query. Otherwise
        // resolveTypes decides, falling back to the mode alone if it throws.
        if (mode == sequential) {
            set = SetsKt.linkedSetOf(new FileDownloaderType[]{mode});
        } else {
            try {
                set = RemoteUtils.resolveTypes(request, this);
            } catch (Exception e) {
                set = SetsKt.linkedSetOf(new FileDownloaderType[]{mode});
            }
        }
        return set;
    }

    @Override
    public final void onRequestFinished(DownloadRequest request) {
    }

    @Override
    public final void onRequestReleased(DownloadRequest request) {
    }

    @Override
    public final void onRequestStarted(DownloadRequest request) {
    }

    @Override
    public final DownloadResponse execute(DownloadRequest request, DownloadMonitor monitor) {
        ChannelUiKt.requireParameter(monitor, "monitor");
        AbstractFetchManager abstractFetchManager = this.manager;
        // The key combines URL and target file. A task the manager does not know gives a (null,
        // null) pair, so the status update below is skipped.
        Pair findTaskById = AbstractFetchManager.findTaskById(abstractFetchManager, RemoteUtils.getTaskKey(request.url, request.file));
        if (findTaskById == null) {
            findTaskById = new Pair(null, null);
        }
        DownloadInfo task = (DownloadInfo) findTaskById.getFirst();
        StreamInfo stream = (StreamInfo) findTaskById.getSecond();
        if (task != null && stream != null) {
            stream.status = DownloadStatus.CONNECTING;
            this.manager.listeners.onPaused(task);
        }
        Request httpRequest = buildRequest(this.client, request);
        if (httpRequest.headers().get("Referer") == null) {
            String referer = RemoteUtils.getReferer(request.url);
            Request.Builder builder = httpRequest.newBuilder();
            builder.header("Referer", referer);
            httpRequest = builder.build();
        }
        OkHttpClient httpClient = this.client;
        Response response = execute(httpClient, httpRequest);
        Map<String, List<String>> headers = response.headers().toMultimap();
        int code = response.code();
        // On a redirect answer the request is built and sent once more to the Location target
        if ((code == 302 || code == 301 || code == 303) && RemoteUtils.getHeader(headers, "Location") != null) {
            OkHttpClient redirectClient = this.client;
            String location = RemoteUtils.getHeader(headers, "Location");
            Request redirectRequest = buildRequest(redirectClient, request);
            // Resolving against the URL actually requested turns a relative Location such as
            // "/a/b" into an absolute URL. If resolve returns null, the retried request keeps the
            // original URL.
            HttpUrl redirectUrl = response.request().url().resolve(location);
            if (redirectUrl != null) {
                redirectRequest = redirectRequest.newBuilder().url(redirectUrl).build();
            }
            if (redirectRequest.headers().get("Referer") == null) {
                String redirectReferer = RemoteUtils.getReferer(request.url);
                Request.Builder redirectBuilder = redirectRequest.newBuilder();
                redirectBuilder.header("Referer", redirectReferer);
                redirectRequest = redirectBuilder.build();
            }
            try {
                // The first response is closed before the second call. A failing close is only
                // logged. Only this one redirect is followed, and a second 3xx is returned as is.
                response.close();
            } catch (Exception e) {
                Log.d(e.getMessage(), "Failed executing request.");
            }
            OkHttpClient retryClient = this.client;
            response = execute(retryClient, redirectRequest);
            headers = response.headers().toMultimap();
            code = response.code();
        }
        boolean successful = response.isSuccessful();
        long contentLength = RemoteUtils.getContentLength(headers);
        ResponseBody body = response.body();
        InputStream inputStream;
        if (body != null) {
            inputStream = body.byteStream();
        } else {
            inputStream = null;
        }
        // Only an unsuccessful response has its body read as error text.
        String errorResponse = !successful ? RemoteUtils.readStreamText(inputStream) : null;
        String hashHeader = RemoteUtils.getHeader(MapsKt.toMutableMap(headers), "Content-MD5");
        // A missing Content-MD5 becomes an empty string, which verifyHash accepts without reading
        // the file.
        String contentHash = hashHeader == null ? "" : hashHeader;
        boolean acceptsRanges = RemoteUtils.supportsRanges(code, headers);
        DownloadResponse downloadResponse = new DownloadResponse(code, successful, contentLength, inputStream, request, contentHash, headers, acceptsRanges, errorResponse);
        // The response is left open so the caller can read inputStream. It stays registered until
        // closeResponse or close releases it.
        this.responses.put(downloadResponse, response);
        return downloadResponse;
    }

    /**
     * The checked IOException is handed to ChannelUiKt.rethrow, and whatever that returns is
     * thrown.
     */
    private static Response execute(OkHttpClient client, Request request) {
        try {
            return client.newCall(request).execute();
        } catch (IOException e) {
            throw ChannelUiKt.rethrow(e);
        }
    }

    @Override
    public final boolean verifyHash(DownloadRequest request, String hash) {
        ChannelUiKt.requireParameter(request, "request");
        ChannelUiKt.requireParameter(hash, "hash");
        if (hash.length() == 0) {
            return true;
        }
        String fileHash = RemoteUtils.getFileHash(request.file);
        return fileHash != null ? fileHash.contentEquals(hash) : true;
    }
}
