package l7;

import android.os.Handler;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.fetch.ListenerCoordinator;

import download.core.Callback;
import download.core.DownloadTracker;
import download.core.Extras;
import download.core.HandlerWrapper;

import java.util.List;
import java.util.function.Supplier;

import kotlin.Unit;

/**
 * Stands in for Fetch2's FetchImpl (R8 name q_2), the Fetch instance the app's manager holds. Each
 * call runs on the namespace's background handler; results and errors come back on the UI
 * handler.
 */
public final class q_2 {
    public final String namespace;
    private final h7.d_2 configuration;
    private final HandlerWrapper handlerWrapper;
    private final Handler uiHandler;
    private final a_2 fetchHandler;
    private final DownloadTracker logger;
    private final ListenerCoordinator listenerCoordinator;

    /**
     * The database argument is neither stored nor read here, while Fetch2's FetchImpl keeps its
     * database manager wrapper.
     */
    public q_2(String namespace, h7.d_2 configuration, HandlerWrapper handlerWrapper, Handler uiHandler,
               a_2 fetchHandler, DownloadTracker logger, ListenerCoordinator listenerCoordinator,
               i7.g_2 database) {
        this.namespace = namespace;
        this.configuration = configuration;
        this.handlerWrapper = handlerWrapper;
        this.uiHandler = uiHandler;
        this.fetchHandler = fetchHandler;
        this.logger = logger;
        this.listenerCoordinator = listenerCoordinator;
    }

    /**
     * The listener is registered on the coordinator at once, on the calling thread, whereas
     * Fetch2's FetchImpl posts it to its FetchHandler on the background handler.
     */
    public void addListener(FetchListener listener) {
        listenerCoordinator.addListener(listener);
    }

    public void enqueue(List<Request> requests, Callback<List<Download>> onSuccess, Callback<Error> onError) {
        run(() -> fetchHandler.enqueue(requests), onSuccess, onError);
    }

    public void getDownloads(Callback<List<Download>> onResult) {
        run(fetchHandler::getDownloads, onResult, null);
    }

    public void pause(List<Integer> ids) {
        run(() -> fetchHandler.pause(ids), null, null);
    }

    public void resume(List<Integer> ids, Callback<List<Download>> onSuccess, Callback<Error> onError) {
        run(() -> fetchHandler.resume(ids), onSuccess, onError);
    }

    /** Queues failed downloads again with a fresh count of automatic retries. */
    public void retry(List<Integer> ids, Callback<List<Download>> onSuccess, Callback<Error> onError) {
        run(() -> fetchHandler.retry(ids), onSuccess, onError);
    }

    /** Removes the downloads and their files. */
    public void delete(List<Integer> ids) {
        run(() -> fetchHandler.delete(ids), null, null);
    }

    public void replaceExtras(int id, Extras extras, Callback<Download> onSuccess, Callback<Error> onError) {
        run(() -> fetchHandler.replaceExtras(id, extras), onSuccess, onError);
    }

    public void setDownloadConcurrentLimit(int limit) {
        run(() -> {
            fetchHandler.setConcurrentLimit(limit);
            return null;
        }, null, null);
    }

    /**
     * No call checks whether the instance was closed, unlike FetchImpl, which throws once it is
     * closed.
     */
    private <R> void run(Supplier<R> action, Callback<R> onSuccess, Callback<Error> onError) {
        handlerWrapper.post(() -> {
            try {
                R result = action.get();
                if (onSuccess != null) {
                    uiHandler.post(() -> onSuccess.onResult(result));
                }
            } catch (RuntimeException e) {
                Error error = e instanceof a_2.Failure ? ((a_2.Failure) e).error : Error.UNKNOWN;
                logger.error(namespace + ": " + e.getMessage(), e);
                if (onError != null) {
                    uiHandler.post(() -> onError.onResult(error));
                }
            }
            return Unit.INSTANCE;
        });
    }
}
