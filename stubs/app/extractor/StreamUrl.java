package app.extractor;

import java.io.Serializable;

/** Stand-in for NewPipeExtractor's Page: the key of a next page, a path below the catalogue root. */
public final class StreamUrl implements Serializable {
    public final String url;

    public StreamUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StreamUrl && url.equals(((StreamUrl) other).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return "Page(" + url + ")";
    }
}
