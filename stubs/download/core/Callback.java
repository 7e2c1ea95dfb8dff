package download.core;

/** Stands in for Fetch2's Func (fetch2core): a result handed back on the main thread. */
public interface Callback<R> {
    void onResult(R result);
}
