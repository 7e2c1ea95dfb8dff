/*
 * Collects a download's fields through chained setters and turns them into a DownloadInfo in
 * build, which fills the gaps: a default file path, a single stream from source when none were
 * set, a mime type guessed from the file extension, and the current time as the creation time.
 * Streams live in three fixed slots, and conversions are kept as TaskConverter entries so each
 * carries its own status. The headers map and the conversions list go to the built DownloadInfo as
 * they are, so a builder reused after build changes that object too.
 */
package download;

import android.webkit.MimeTypeMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.ArraysKt;
import conversion.Conversion;
import conversion.TaskConverter;
import app.download.core.DownloadManager;
import media.MediaTypes;
import storage.ActivityNames;
import app.ui3.ChannelUiKt;

public final class DownloadInfoBuilder {
    public final DownloadManager downloader;
    public final StreamInfo[] streams;
    public String smId;
    public String source;
    public String site;
    public String thumbnail;
    public String filename;
    public String filepath;
    public String mimeType;
    public int width;
    public int height;
    public long totalSize;
    public long duration;
    public int bitrate;
    public boolean watermark;
    public String codec;
    public String quality;
    /**
     * Boxed so build can tell an unset time (null) from 0: an unset createdAt becomes the current
     * time, and an unset downloadedAt becomes 0.
     */
    public Long createdAt;
    public Long downloadedAt;
    public final LinkedHashMap headers;
    public String extra;
    public final ArrayList conversions;

    public DownloadInfoBuilder(DownloadManager manager) {
        ChannelUiKt.requireParameter(manager, "downloader");
        this.downloader = manager;
        // Three fixed slots; setStreams fills them, and build drops the null ones.
        this.streams = new StreamInfo[3];
        this.headers = new LinkedHashMap();
        this.conversions = new ArrayList();
    }

    public final DownloadInfoBuilder addConversion(Conversion conversion) {
        ChannelUiKt.requireParameter(conversion, "conversion");
        // A plain Conversion is wrapped with status NONE, which DownloadInfo.getStatus reports as
        // CONVERTING until that status changes.
        if (conversion instanceof TaskConverter) {
            this.conversions.add(conversion);
        } else {
            this.conversions.add(new TaskConverter(conversion, DownloadStatus.NONE, null));
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public final LinkedHashMap<String, String> getHeaders() {
        return headers;
    }

    public final DownloadInfoBuilder setSmId(String smId) {
        this.smId = smId;
        return this;
    }

    public final DownloadInfoBuilder setSource(String source) {
        this.source = source;
        return this;
    }

    public final DownloadInfoBuilder setSite(String site) {
        this.site = site;
        return this;
    }

    public final DownloadInfoBuilder setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    public final DownloadInfoBuilder setFilename(String filename) {
        this.filename = filename;
        return this;
    }

    public final DownloadInfoBuilder setFilepath(String filepath) {
        this.filepath = filepath;
        return this;
    }

    public final DownloadInfoBuilder setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public final DownloadInfoBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public final DownloadInfoBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    public final DownloadInfoBuilder setCodec(String codec) {
        this.codec = codec;
        return this;
    }

    public final DownloadInfoBuilder setQuality(String quality) {
        this.quality = quality;
        return this;
    }

    public final DownloadInfoBuilder setBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public final DownloadInfoBuilder setWatermark(boolean watermark) {
        this.watermark = watermark;
        return this;
    }

    public final DownloadInfoBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public final DownloadInfoBuilder setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public final DownloadInfoBuilder setDownloadedAt(long downloadedAt) {
        this.downloadedAt = downloadedAt;
        return this;
    }

    public final DownloadInfoBuilder setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public final DownloadInfo build() {
        String filename = this.filename;
        if (filename == null) {
            throw new IllegalStateException("filename shouldn't be null");
        }
        String filepath = this.filepath;
        // An unset filepath is derived from the downloader and the filename by
        // ActivityNames.getDefaultPath.
        String defaultPath = filepath != null ? filepath : ActivityNames.getDefaultPath(this.downloader, filename);
        // With no stream set, a non-empty source becomes the only stream. Flags 28 has bit 0x10
        // set (28 & 0x10 = 16), so that stream gets size 0 and status NONE.
        if (ArraysKt.filterNotNull(this.streams).isEmpty()) {
            String source = this.source;
            if (source == null || source.length() == 0) {
                throw new IllegalArgumentException("Streams shouldn't be empty");
            }
            setStreams(new StreamInfo(source, defaultPath, 0L, 28));
        }
        String str = this.mimeType;
        // An empty mime type is treated like a missing one and guessed again.
        if (str == null || str.length() == 0) {
            str = null;
        }
        if (str == null) {
            // Guess the mime type from the file extension
            String type = MediaTypes.getMimeType(ChannelUiKt.substringAfterLastDot(filename));
            // MediaTypes is tried first and Android's MimeTypeMap second; if both miss, mimeType
            // stays null and isAudio, isImage and isVideo all return false.
            str = type == null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(ChannelUiKt.substringAfterLastDot(filename)) : type;
        }
        // Null slots are dropped, so a builder with streams in slots 0 and 1 yields a two-element
        // array.
        StreamInfo[] streams = ArraysKt.filterNotNull(this.streams).toArray(new StreamInfo[0]);
        Long createdAt = this.createdAt;
        long created = createdAt != null ? createdAt.longValue() : System.currentTimeMillis();
        DownloadInfo instance = new DownloadInfo(this.downloader,
                streams,
                this.smId,
                this.source,
                this.site,
                this.thumbnail,
                filename,
                defaultPath,
                str,
                this.width,
                this.height,
                this.codec,
                this.quality,
                this.bitrate,
                this.watermark,
                this.duration,
                created,
                this.headers,
                this.extra,
                this.conversions);
        Long downloadedAt = this.downloadedAt;
        instance.downloadedAt = downloadedAt != null ? downloadedAt.longValue() : 0L;
        return instance;
    }

    public final void setConversions(List conversions) {
        ChannelUiKt.requireParameter(conversions, "conversions");
        // Clearing first makes this a replacement, not an append.
        this.conversions.clear();

        for (Object element : conversions) {
            Conversion converter = (Conversion) element;
            this.addConversion(converter);
        }

    }

    public final void setStreams(StreamInfo... info) {
        ChannelUiKt.requireParameter(info, "streams");
        // At most three streams are accepted, and four or more throw. Each call rewrites all three
        // slots, padding with null, so earlier streams are dropped.
        if (info.length > 3) {
            throw new IllegalArgumentException("streams size should be less than 3");
        } else {
            for (int i = 0; i < 3; ++i) {
                StreamInfo orNull = ArraysKt.getOrNull(info, i);
                this.streams[i] = orNull;
            }
        }
    }

}
