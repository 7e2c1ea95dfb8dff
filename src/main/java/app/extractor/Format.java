/*
 * Describes one downloadable rendition of a media item: where to fetch it, its mime type,
 * dimensions, optional bitrate and codec, size, note, streaming flags and request headers. The
 * full constructor checks mimetype, url and headers with requireParameter, while the short one
 * fills the remaining fields with defaults chosen by a bit mask.
 */
package app.extractor;

import java.util.LinkedHashMap;
import java.util.Map;

import static app.ui3.ChannelUiKt.requireParameter;

public final class Format {

    public final String mimetype;
    public final String url;

    public final int width;
    public final int height;

    /**
     * Boxed so a missing bitrate stays null rather than 0.
     */
    public final Integer bitrate;
    public final String codec;

    public final long size;

    public final String note;

    public final boolean streamable;
    public final boolean live;

    public final Map<String, String> headers;

    public Format(
            String mimetype,
            String url,

            int width,
            int height,

            Integer bitrate,
            String codec,

            long size,

            String note,

            boolean streamable,
            boolean live,

            Map<String, String> headers
    ) {
        super();
        this.mimetype = requireParameter(mimetype, "mimetype");
        this.url = requireParameter(url, "url");

        this.width = width;
        this.height = height;

        this.bitrate = bitrate;
        this.codec = codec;

        this.size = size;

        this.note = note;

        this.streamable = streamable;
        this.live = live;

        this.headers = requireParameter(headers, "headers");
    }

    public final boolean isValid() {
        // Only length is checked, so a whitespace-only url still counts as valid.
        return mimetype.length() > 0 && url.length() > 0;
    }

    /**
     * Bits 0x10, 0x40 and 0x80 of defaultsMask replace bitrate, size and note with their defaults.
     */
    public Format(
            String mimetype,
            String url,

            int width,
            int height,

            Integer bitrate,

            long size,

            String note,

            int defaultsMask
    ) {
        // Codec is always null, both flags are false and headers is a new empty map. For example,
        // a mask of 0x50 gives a null bitrate and a size of 0 but keeps note.
        this(
                mimetype,
                url,

                width,
                height,

                (defaultsMask & 0x10) != 0 ? null : bitrate,
                null,

                (defaultsMask & 0x40) != 0 ? 0L : size,

                (defaultsMask & 0x80) != 0 ? null : note,

                false,
                false,

                new LinkedHashMap<>()
        );
    }

}
