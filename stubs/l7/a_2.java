package l7;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2.fetch.ListenerCoordinator;
import com.tonyodev.fetch2.provider.DownloadProvider;

import download.core.DownloadRequest;
import download.core.DownloadResponse;
import download.core.Extras;
import download.core.FileDownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Stands in for Fetch2's FetchHandler (R8 name a_2): the engine. Queued records start in queue
 * order, at most the concurrent limit at a time, each on its own thread through the configured
 * downloader; a failed one is queued again up to maxAutoRetryAttempts times before it is reported.
 * Every change is stored and sent to the listeners.
 */
public final class a_2 {
    /** A request the engine refuses, with the reason. */
    public static final class Failure extends RuntimeException {
        public final Error error;

        public Failure(Error error, String message) {
            super(message);
            this.error = error;
        }
    }

    private final h7.d_2 config;
    private final i7.g_2 database;
    private final DownloadProvider downloadProvider;
    private final ListenerCoordinator listeners;
    private final FileDownloader downloader;
    private final Map<Integer, Worker> active = new HashMap<>();
    private final ExecutorService executor;
    private volatile int concurrentLimit;

    public a_2(h7.d_2 config, i7.g_2 database, DownloadProvider downloadProvider, ListenerCoordinator listeners) {
        this.config = config;
        this.database = database;
        this.downloadProvider = downloadProvider;
        this.listeners = listeners;
        this.downloader = config.httpDownloader;
        this.concurrentLimit = config.c;
        this.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, config.b + "-download");
            thread.setDaemon(true);
            return thread;
        });
        if (config.autoStart) {
            startNext();
        }
    }

    public List<Download> getDownloads() {
        return downloadProvider.getDownloads();
    }

    /**
     * All or nothing: a request for a file that already has a record is refused, and with it the
     * whole batch.
     */
    public synchronized List<Download> enqueue(List<Request> requests) {
        // One existing file path fails the whole batch here, whereas Fetch2 settles each request
        // by its EnqueueAction and returns a download or an error for each.
        for (Request request : requests) {
            if (database.getByFile(request.file) != null) {
                throw new Failure(Error.REQUEST_WITH_FILE_PATH_ALREADY_EXIST,
                        "a download of " + request.file + " already exists");
            }
        }
        List<Download> added = new ArrayList<>();
        for (Request request : requests) {
            DownloadInfo info = DownloadInfo.fromRequest(request);
            info.setStatus(request.downloadOnEnqueue ? Status.QUEUED : Status.ADDED);
            if (config.createFileOnEnqueue) {
                config.storageResolver.createFile(info.getFile());
            }
            database.insert(info);
            send(info, FetchListener::onAdded);
            if (info.getStatus() == Status.QUEUED) {
                send(info, (listener, copy) -> listener.onQueued(copy, false));
            }
            added.add(info.copy());
        }
        startNext();
        return added;
    }

    public synchronized List<Download> pause(List<Integer> ids) {
        List<Download> paused = new ArrayList<>();
        for (DownloadInfo info : records(ids)) {
            Worker worker = active.get(info.getId());
            if (worker != null) {
                worker.stop(Status.PAUSED);
            } else if (info.getStatus() == Status.QUEUED || info.getStatus() == Status.ADDED) {
                change(info, Status.PAUSED, record -> {});
                send(info, FetchListener::onPaused);
            } else {
                continue;
            }
            paused.add(info.copy());
        }
        return paused;
    }

    public synchronized List<Download> resume(List<Integer> ids) {
        List<Download> resumed = new ArrayList<>();
        for (DownloadInfo info : records(ids)) {
            if (info.getStatus() == Status.PAUSED || info.getStatus() == Status.ADDED) {
                change(info, Status.QUEUED, record -> {});
                send(info, FetchListener::onResumed);
                send(info, (listener, copy) -> listener.onQueued(copy, false));
                resumed.add(info.copy());
            }
        }
        startNext();
        return resumed;
    }

    public synchronized List<Download> retry(List<Integer> ids) {
        List<Download> retried = new ArrayList<>();
        for (DownloadInfo info : records(ids)) {
            if (info.getStatus() == Status.FAILED) {
                change(info, Status.QUEUED, record -> {
                    record.setError(null);
                    record.setAutoRetryAttempts(0);
                });
                send(info, (listener, copy) -> listener.onQueued(copy, false));
                retried.add(info.copy());
            }
        }
        startNext();
        return retried;
    }

    /** Removes the records and their files. */
    public synchronized List<Download> delete(List<Integer> ids) {
        List<Download> deleted = new ArrayList<>();
        for (DownloadInfo info : records(ids)) {
            Worker worker = active.get(info.getId());
            if (worker != null) {
                worker.stop(Status.DELETED);
            } else {
                drop(info);
            }
            deleted.add(info.copy());
        }
        startNext();
        return deleted;
    }

    public synchronized Download replaceExtras(int id, Extras extras) {
        DownloadInfo info = database.get(id);
        if (info == null) {
            throw new Failure(Error.REQUEST_DOES_NOT_EXIST, "no download with id " + id);
        }
        info.setExtras(extras);
        database.update(info);
        return info.copy();
    }

    public void setConcurrentLimit(int limit) {
        concurrentLimit = limit;
        startNext();
    }

    private List<DownloadInfo> records(List<Integer> ids) {
        List<DownloadInfo> found = new ArrayList<>();
        for (Integer id : ids) {
            DownloadInfo info = database.get(id);
            if (info != null) {
                found.add(info);
            }
        }
        return found;
    }

    private void drop(DownloadInfo info) {
        config.storageResolver.deleteFile(info.getFile());
        database.delete(info);
        info.setStatus(Status.DELETED);
        send(info, FetchListener::onDeleted);
    }

    private void change(DownloadInfo info, Status status, Consumer<DownloadInfo> edit) {
        info.setStatus(status);
        edit.accept(info);
        database.update(info);
    }

    /** Sends a copy made now, so later changes do not show in what listeners get. */
    private void send(DownloadInfo info, BiConsumer<FetchListener, DownloadInfo> event) {
        DownloadInfo copy = info.copy();
        listeners.post(listener -> event.accept(listener, copy));
    }

    private synchronized void startNext() {
        // Queued records start in store order and prioritySort is never read, whereas Fetch2
        // orders pending downloads by priority and then by creation time.
        for (DownloadInfo info : database.get()) {
            if (active.size() >= concurrentLimit) {
                return;
            }
            if (info.getStatus() == Status.QUEUED && !active.containsKey(info.getId())) {
                change(info, Status.DOWNLOADING, record -> {});
                Worker worker = new Worker(info);
                active.put(info.getId(), worker);
                executor.execute(worker);
            }
        }
    }

    private synchronized void finished(Worker worker) {
        active.remove(worker.info.getId());
        startNext();
    }

    /** One running download. */
    private final class Worker implements Runnable {
        final DownloadInfo info;
        volatile Status stopWith;
        DownloadResponse response;

        Worker(DownloadInfo info) {
            this.info = info;
        }

        /** The transfer stops at its next chunk. */
        void stop(Status status) {
            stopWith = status;
        }

        boolean stopped() {
            return stopWith != null;
        }

        @Override
        public void run() {
            DownloadRequest request = null;
            try {
                File file = new File(info.getFile());
                config.storageResolver.createFile(info.getFile());
                long offset = info.getDownloaded() > 0 && file.exists() ? file.length() : 0L;
                Map<String, String> headers = new LinkedHashMap<>(info.getHeaders());
                if (offset > 0) {
                    headers.put("Range", "bytes=" + offset + "-");
                }
                // Every download runs over one sequential connection: getMode is never asked, so a
                // downloader that offers PARALLEL never gets ranged parallel transfers as it would
                // in Fetch2.
                request = new DownloadRequest(info.getUrl(), info.getFile(), "GET", headers);
                downloader.onRequestStarted(request);
                response = downloader.execute(request, this::stopped);
                if (stopped()) {
                    finishStopped();
                    return;
                }
                if (!response.isSuccessful) {
                    throw new Failure(Error.HTTP_NOT_SUCCESSFUL, "HTTP " + response.code + ": " + response.errorResponse);
                }
                boolean append = offset > 0 && response.code == 206;
                long start = append ? offset : 0L;
                long total = response.contentLength >= 0 ? start + response.contentLength : -1L;
                synchronized (a_2.this) {
                    change(info, Status.DOWNLOADING, record -> {
                        record.setDownloaded(start);
                        record.setTotal(total);
                    });
                    send(info, (listener, copy) -> listener.onStarted(copy, Collections.emptyList(), 1));
                }
                read(file, append, start, total);
                if (stopped()) {
                    finishStopped();
                    return;
                }
                if (config.hashCheckingEnabled && response.hash != null && !response.hash.isEmpty()
                        && !downloader.verifyHash(request, response.hash)) {
                    throw new Failure(Error.INVALID_CONTENT_HASH, "the file does not match its hash");
                }
                synchronized (a_2.this) {
                    change(info, Status.COMPLETED, record -> {
                        record.setTotal(record.getDownloaded());
                        record.setDownloadedBytesPerSecond(0L);
                        record.setEtaInMilliSeconds(0L);
                    });
                    send(info, FetchListener::onCompleted);
                }
            } catch (Exception e) {
                if (stopped()) {
                    finishStopped();
                } else {
                    failed(e);
                }
            } finally {
                if (response != null) {
                    downloader.closeResponse(response);
                }
                if (request != null) {
                    downloader.onRequestFinished(request);
                }
                finished(this);
            }
        }

        private void read(File file, boolean append, long start, long total) throws IOException {
            InputStream in = response.byteStream;
            if (in == null) {
                return;
            }
            long downloaded = start;
            long lastReport = System.currentTimeMillis();
            long bytesAtLastReport = downloaded;
            try (OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int read;
                while (!stopped() && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    downloaded += read;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= config.d) {
                        long perSecond = (downloaded - bytesAtLastReport) * 1000L / Math.max(1L, now - lastReport);
                        long eta = total > 0 && perSecond > 0 ? (total - downloaded) * 1000L / perSecond : -1L;
                        long done = downloaded;
                        synchronized (a_2.this) {
                            change(info, Status.DOWNLOADING, record -> {
                                record.setDownloaded(done);
                                record.setDownloadedBytesPerSecond(perSecond);
                                record.setEtaInMilliSeconds(eta);
                            });
                            send(info, (listener, copy) -> listener.onProgress(copy, eta, perSecond));
                        }
                        lastReport = now;
                        bytesAtLastReport = downloaded;
                    }
                }
            } finally {
                info.setDownloaded(downloaded);
            }
        }

        private void finishStopped() {
            synchronized (a_2.this) {
                if (stopWith == Status.PAUSED) {
                    change(info, Status.PAUSED, record -> record.setDownloadedBytesPerSecond(0L));
                    send(info, FetchListener::onPaused);
                } else {
                    drop(info);
                }
            }
        }

        private void failed(Exception e) {
            Error error = e instanceof Failure ? ((Failure) e).error
                    : e instanceof IOException ? Error.CONNECTION_FAILED : Error.UNKNOWN;
            config.h.error("download " + info.getId() + " failed: " + e, e);
            synchronized (a_2.this) {
                if (info.getAutoRetryAttempts() < config.maxAutoRetryAttempts) {
                    change(info, Status.QUEUED, record -> record.setAutoRetryAttempts(record.getAutoRetryAttempts() + 1));
                    send(info, (listener, copy) -> listener.onQueued(copy, false));
                } else {
                    change(info, Status.FAILED, record -> record.setError(error));
                    send(info, (listener, copy) -> listener.onError(copy, error, e));
                }
            }
        }
    }
}
