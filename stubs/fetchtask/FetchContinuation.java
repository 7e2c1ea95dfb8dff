package fetchtask;

import java.util.Map;

import configfetch.FetchHandler;

import task.Continuation;
import task.TaskImpl;

/** Stands in for Remote Config's fetch step: fetches unless the cached values are recent enough. */
public final class FetchContinuation implements Continuation {
    public final FetchHandler fetchHandler;
    public final long minimumFetchIntervalInSeconds;
    public final Map headers;

    public FetchContinuation(FetchHandler fetchHandler, long minimumFetchIntervalInSeconds, Map headers) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.headers = headers;
    }

    @Override
    public TaskImpl then(TaskImpl cached) throws Exception {
        return fetchHandler.fetchIfCacheExpired(cached, minimumFetchIntervalInSeconds, headers);
    }
}
