package com.bumptech.glide.load.data;

/** Glide's DataFetcher.DataCallback under the R8 member names its implementers use. */
public interface d_2 extends DataFetcher.DataCallback<Object> {
    void c(Exception e);

    void d(Object data);

    @Override
    default void onLoadFailed(Exception e) {
        c(e);
    }

    @Override
    default void onDataReady(Object data) {
        d(data);
    }
}
