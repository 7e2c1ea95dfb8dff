/*
 * Keeps a Glide instance and builds an HttpClientConfig whose provider is handed this holder.
 */
package app.image;

import callbacks.IndexedProvider;

import app.ui3.HttpClientConfig;

public final class GlideLoaderHolder {
    public final com.bumptech.glide.b_2 glide;
    public final HttpClientConfig loader;

    public GlideLoaderHolder(com.bumptech.glide.b_2 glide) {
        // glide is assigned before the provider receives this holder, so the provider never sees
        // it unset.
        this.glide = glide;
        this.loader = new HttpClientConfig(new IndexedProvider(7, this));
    }
}
