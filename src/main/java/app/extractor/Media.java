package app.extractor;

import java.util.List;

import static app.ui3.ChannelUiKt.requireParameter;

/**
 * One media item with its formats. Formats goes through requireParameter; title may be null.
 */
public final class Media {

    public final long id;
    public final String title;

    public final List<Format> formats;

    public Media(long id, String title, List<Format> formats) {
        super();
        this.id = id;
        this.title = title;
        this.formats = requireParameter(formats, "formats");
    }

    /**
     * True only with at least one format; PostBuilder.addMedia uses this to drop empty items.
     */
    public final boolean hasFormats() {
        return formats.isEmpty() == false;
    }
}
