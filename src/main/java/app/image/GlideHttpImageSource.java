/*
 * Adapts an image URL into an image source whose data comes from a supplied provider and whose
 * key, equality and hash come from the URL. The cache key is read once in the constructor, so
 * later getKey calls never touch the URL again.
 */
package app.image;

import model.ImageUrl;

import buffers.Source;

import tiles.ImageSource;

import callbacks.IndexedProvider;

import app.function.ZeroArgFunction;

import app.ui3.ChannelUiKt;

public final class GlideHttpImageSource implements ImageSource {
    public final ZeroArgFunction callFactory;
    public final String cacheKey;
    public final ImageUrl glideUrl;

    public GlideHttpImageSource(ImageUrl glideUrl, IndexedProvider callFactory) {
        ChannelUiKt.requireParameter(glideUrl, "glideUrl");
        this.glideUrl = glideUrl;
        this.callFactory = callFactory;
        // getCacheKey must not return null; the check throws during construction rather than later
        // in getKey.
        String key = glideUrl.getCacheKey();
        ChannelUiKt.checkNotNullResult(key, "getCacheKey(...)");
        this.cacheKey = key;
    }

    @Override
    public final Source openSource() {
        // Each call runs the provider again, and the result is cast to Source, so the provider
        // must yield one.
        return (Source) this.callFactory.invoke();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlideHttpImageSource)) {
            return false;
        }
        // Only the URL is compared, so two sources with different providers but equal URLs are
        // equal and share a hash.
        return ChannelUiKt.safeEquals(this.glideUrl, ((GlideHttpImageSource) obj).glideUrl);
    }

    @Override
    public final String getKey() {
        return this.cacheKey;
    }

    @Override
    public final int hashCode() {
        return this.glideUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "GlideHttpImageSource('" + this.glideUrl + "')";
    }
}
