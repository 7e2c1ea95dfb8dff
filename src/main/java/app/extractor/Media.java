package app.extractor;

import java.util.List;

import static app.ui3.ChannelUiKt.requireParameter;

/**
 * One media item with its formats. Formats goes through requireParameter; coverUrl may be null.
 */
public final class Media {

    public final long duration;
    public final String coverUrl;

    public final List<Format> formats;

    public Media(long duration, String coverUrl, List<Format> formats) {
        super();
        this.duration = duration;
        this.coverUrl = coverUrl;
        this.formats = requireParameter(formats, "formats");
    }

    /**
     * True only with at least one format; PostBuilder.addMedia uses this to drop empty items.
     */
    public final boolean hasFormats() {
        return formats.isEmpty() == false;
    }
}
